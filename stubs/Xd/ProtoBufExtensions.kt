// Stand-in names for kotlin-reflect's protobuf extension registry (f_2) and generated extension
// (h_2.e_2), as app/search/FilterIndexes types its fields with them: no member is called.
package Xd

class f_2

class h_2 {
    class e_2<M, T>
}
