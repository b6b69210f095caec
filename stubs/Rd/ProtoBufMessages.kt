// Stand-in names for kotlin-reflect's metadata protobuf messages, as app/search/FilterIndexes
// (kotlin-reflect's serializer extension protocol, filed under the app) types its extensions with
// them. They are type arguments only: no member is called, and the real messages are final.
package Rd

class a_2 {
    class b_2 {
        class c_2
    }
}

class b_2

class c_2

class f_2

class h_2

class m_2

class p_2

class r_2

class t_2
