package com.valdetec.customer

class GetUserMutation(
    val token: String
) : f.d.a.i.l_2<GetUserMutation.Data, GetUserMutation.Data, f.d.a.i.m.b> {
    @Transient
    private val variables: f.d.a.i.m.b = object : f.d.a.i.m.b() {
        override fun b(): f.d.a.i.w.f_2 {
            // "token" must match $token in QUERY_DOCUMENT and the variableName in
            // Data.RESPONSE_FIELDS.
            return f.d.a.i.w.f_2 { writer ->
                writer.a("token", token)
            }
        }

        override fun c() = LinkedHashMap<String, Any>().apply {
            put("token", token)
        }
    }

    override fun a(): f.d.a.i.o = OPERATION_NAME

    override fun b(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                   scalarTypeAdapters: f.d.a.i.t) = f.d.a.i.w.h_2.a(this, autoPersistQueries,
            withQueryDocument, scalarTypeAdapters)

    override fun c(): String = "e30258e93007053c0b96e9c00a31c1b86d15b8beccde4f78db4fde2e10169633"

    override fun d(): f.d.a.i.w.m<Data> = GetUserMutationDataMapper()

    override fun e(): String = QUERY_DOCUMENT

    /**
     * Returns the parsed data unchanged.
     */
    override fun f(data: Data?): Data? = data

    override fun g(): f.d.a.i.m.b = variables

    override fun toString(): String {
        return "GetUserMutation(token=$token)"
    }

    /**
     * The hash depends on token alone, matching equals.
     */
    override fun hashCode(): Int {
        var result = token.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUserMutation) return false
        return token == other.token
    }

    companion object {
        val OPERATION_NAME: f.d.a.i.o = object : f.d.a.i.o {
            override fun a(): String = "getUser"
        }

        /**
         * $token is declared non-null. The selection asks for __typename, data and status, in the
         * same order as GetUser.RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = f.d.a.i.w.k_2.a(
                "mutation getUser(\$token:String!) {\n" +
                        "  getUser(arg1: {token: \$token}) {\n" +
                        "    __typename\n" +
                        "    data\n" +
                        "    status\n" +
                        "  }\n" +
                        "}")
    }

    data class GetUser(
            val __typename: String,
            val data: Any?,
            val status: Int
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS order: index 1 is the JSON custom-type field, hence the
         * cast, and index 2 is status.
         */
        fun marshaller(): f.d.a.i.w.n = f.d.a.i.w.n { writer ->
            writer.f(RESPONSE_FIELDS[0], __typename)
            writer.b(RESPONSE_FIELDS[1] as f.d.a.i.r.d_2, data)
            writer.a(RESPONSE_FIELDS[2], status)
        }

        override fun toString(): String {
            return "GetUser(__typename=$__typename, data=$data, status=$status)"
        }

        /**
         * Integer.valueOf(status).hashCode() equals status. For status 200 and null data the
         * result is __typename.hashCode()*961 + 200.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (data?.hashCode() ?: 0)
            result = 31 * result + Integer.valueOf(status).hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetUser) return false
            return __typename == other.__typename &&
                    data == other.data &&
                    status == other.status
        }

        companion object {
            /**
             * __typename and status are non-null in the Kotlin type, so a null from the reader
             * throws NullPointerException through !!. data may be null.
             */
            operator fun invoke(reader: f.d.a.i.w.o): GetUser {
                return GetUser(
                        __typename = reader.g(RESPONSE_FIELDS[0])!!,
                        data = reader.b(RESPONSE_FIELDS[1] as f.d.a.i.r.d_2),
                        status = reader.d(RESPONSE_FIELDS[2])!!
                )
            }

            /**
             * The nullability flag follows each property: only data is nullable.
             */
            private val RESPONSE_FIELDS: Array<f.d.a.i.r> = arrayOf(
                    f.d.a.i.r.g.f("__typename", "__typename", null, false, null),
                    f.d.a.i.r.g.b("data", "data", null, true, com.valdetec.customer.type.CustomType.JSON, null),
                    f.d.a.i.r.g.c("status", "status", null, false, null)
            )
        }
    }

    /**
     * getUser is nullable. When it is null, hashCode is 0 and the writer receives a null
     * marshaller.
     */
    data class Data(
            val getUser: GetUser?
    ) : f.d.a.i.m.a {
        override fun a(): f.d.a.i.w.n = f.d.a.i.w.n { writer ->
            writer.c(RESPONSE_FIELDS[0], getUser?.marshaller())
        }

        override fun toString(): String {
            return "Data(getUser=$getUser)"
        }

        override fun hashCode(): Int {
            var result = getUser?.hashCode() ?: 0
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return getUser == other.getUser
        }

        companion object {
            operator fun invoke(reader: f.d.a.i.w.o): Data {
                return Data(
                        getUser = reader.c(RESPONSE_FIELDS[0]
                        ) { reader -> GetUser(reader) }
                )
            }

            /**
             * arg1 mirrors the input object in QUERY_DOCUMENT, and variableName must equal the key
             * in variables.
             */
            private val RESPONSE_FIELDS: Array<f.d.a.i.r> = arrayOf(
                    f.d.a.i.r.g.e("getUser", "getUser",
                            mapOf<String,
                                    Any>(
                                    "arg1" to mapOf(
                                            "token" to mapOf(
                                                    "kind" to "Variable",
                                                    "variableName" to "token"
                                            )
                                    )
                            ), true, null)
            )
        }
    }
}
