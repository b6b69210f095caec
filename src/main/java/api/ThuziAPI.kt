package api

/** The registration back end's API. */
interface ThuziAPI
