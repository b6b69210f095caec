package app.calrerel.client

/** The client of the Calrerel ticketing API that the Calrerel service is built with. */
class CalrerelClient
