package com.valdetec.customer

import com.valdetec.customer.type.CustomType

/**
 * Equality and hash use all three constructor values, so two queries with the same id, query and
 * lnCode compare equal.
 */
class GetProductAutosuggestionQuery(val id: Any, val query: String, val lnCode: String) :
    f.d.a.i.p<GetProductAutosuggestionQuery.Data, GetProductAutosuggestionQuery.Data, f.d.a.i.m.b> {

    @Transient
    private val variables: f.d.a.i.m.b = object : f.d.a.i.m.b() {
        override fun b(): f.d.a.i.w.f_2 = object : f.d.a.i.w.f_2 {
            override fun a(writer: f.d.a.i.w.g_2) {
                // These names must match the variables declared in QUERY_DOCUMENT and the keys
                // returned by c(); only id is written with CustomType.BIGINT, matching its bigint!
                // declaration.
                writer.c("id", CustomType.BIGINT, id)
                writer.a("query", query)
                writer.a("lnCode", lnCode)
            }
        }

        override fun c(): Map<String, Any> {
            return mapOf(
                "id" to id,
                "query" to query,
                "lnCode" to lnCode
            )
        }
    }

    override fun a(): f.d.a.i.o = OPERATION

    override fun b(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: f.d.a.i.t
    ): k.i_2 = f.d.a.i.w.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun c(): String = "e40032d2522cb402aea23b41592a05433c44a4f44f3b47c56ec2e784918d8cd0"

    override fun d(): f.d.a.i.w.m<Data> = object : f.d.a.i.w.m<Data> {
        override fun a(responseReader: f.d.a.i.w.o): Data = Data(responseReader)
    }

    override fun e(): String = QUERY_DOCUMENT

    /**
     * The response is returned unchanged, and null passes through.
     */
    override fun f(data: Data?): Data? = data

    override fun g(): f.d.a.i.m.b = variables

    /**
     * The string interpolates query and lnCode as given.
     */
    override fun toString(): String =
        "GetProductAutosuggestionQuery(id=$id, query=$query, lnCode=$lnCode)"

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Standard 31-multiplier combination; changing the field order changes the hash.
        result = 31 * result + query.hashCode()
        result = 31 * result + lnCode.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        return (other is GetProductAutosuggestionQuery) && id == other.id &&
                query == other.query &&
                lnCode == other.lnCode
    }

    companion object {
        private const val OPERATION_NAME: String = "getProductAutosuggestion"

        /**
         * query goes into _ilike as is, so the caller must supply any % wildcards; "shoe" alone
         * matches only a name or description equal to it, ignoring case. Only active products with
         * quantity above "0" in the given language are returned, at most 5.
         */
        private val QUERY_DOCUMENT: String = f.d.a.i.w.k_2.a(
            """
      |query ${OPERATION_NAME}(${'$'}id: bigint!, ${'$'}query :String!, ${'$'}lnCode:String!) {
      |  products(where: {store_id: {_eq: ${'$'}id}, status: {_eq: true}, quantity: {_gt: "0"}, language: {code: {_eq: ${'$'}lnCode}}, _or: [{name: {_ilike: ${'$'}query}}, {description: {_ilike: ${'$'}query}}]}, limit: 5) {
      |    __typename
      |    id
      |    name
      |  }
      |}
      """.trimMargin()
        )

        private val OPERATION: f.d.a.i.o = object : f.d.a.i.o {
            override fun a(): String = OPERATION_NAME
        }
    }

    class Data(val products: List<Product>) : f.d.a.i.m.a {
        override fun a(): f.d.a.i.w.n {
            return object : f.d.a.i.w.n {
                override fun a(writer: f.d.a.i.w.p) {
                    // A null list writes no items.
                    writer.d(FIELDS[0], products) { list: List<Product>?, listItemWriter: f.d.a.i.w.p.b ->
                        if (list != null) {
                            for (item in list) {
                                listItemWriter.a(item.marshaller())
                            }
                        }
                    }
                }
            }
        }

        override fun toString(): String =
            "Data(products=${products})"

        override fun hashCode(): Int {
            return products.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return (other is Data) && (products == other.products)
        }

        companion object {
            // Arguments mirror the where clause and limit of the query document
            private val FIELDS: Array<f.d.a.i.r> = arrayOf(
                f.d.a.i.r.b.d("products", "products", mapOf<String,Any>(
                    "where" to mapOf<String,Any>(
                        "store_id" to mapOf<String,Any>(
                            "_eq" to mapOf<String,Any>(
                                "kind" to "Variable",
                                "variableName" to "id"
                            )
                        ),
                        "status" to mapOf<String,Any>("_eq" to "true"),
                        "quantity" to mapOf<String,Any>("_gt" to "0"),
                        "language" to mapOf<String,Any>(
                            "code" to mapOf<String,Any>(
                                "_eq" to mapOf<String,Any>(
                                    "kind" to "Variable",
                                    "variableName" to "lnCode"
                                )
                            )
                        ),
                        "_or" to listOf<Any>(
                            mapOf<String,Any>(
                                "name" to mapOf<String,Any>(
                                    "_ilike" to mapOf<String,Any>(
                                        "kind" to "Variable",
                                        "variableName" to "query"
                                    )
                                )
                            ),
                            mapOf<String,Any>(
                                "description" to mapOf<String,Any>(
                                    "_ilike" to mapOf<String,Any>(
                                        "kind" to "Variable",
                                        "variableName" to "query"
                                    )
                                )
                            )
                        )
                    ),
                    "limit" to "5"
                ), false, null)
            )

            operator fun invoke(reader: f.d.a.i.w.o): Data {
                // The !! calls throw NullPointerException if the response has no products list or
                // contains a null item.
                val products = reader.h<Product>(FIELDS[0]) { listItemReader: f.d.a.i.w.o.b ->
                    listItemReader.b<Product> { objectReader: f.d.a.i.w.o ->
                        Product(objectReader)
                    }
                }!!.map { it!! }
                return Data(products)
            }
        }
    }

    class Product(val __typename: String, val id: Any, val name: String?) {
        fun marshaller(): f.d.a.i.w.n {
            return object : f.d.a.i.w.n {
                override fun a(writer: f.d.a.i.w.p) {
                    writer.f(FIELDS[0], this@Product.__typename)
                    // The cast holds only while FIELDS[1] is the entry built with
                    // CustomType.BIGINT. Reordering FIELDS makes it throw ClassCastException.
                    writer.b(FIELDS[1] as f.d.a.i.r.d_2, this@Product.id)
                    writer.f(FIELDS[2], this@Product.name)
                }
            }
        }

        override fun toString(): String =
            "Product(__typename=$__typename, " +
                    "id=$id," +
                    " name=$name)"

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            return (other is Product) && __typename == other.__typename &&
                    id == other.id &&
                    name == other.name
        }

        companion object {
            /**
             * marshaller and invoke look entries up by position, so the order here must stay
             * __typename, id, name. Only name is marked nullable.
             */
            private val FIELDS: Array<f.d.a.i.r> = arrayOf(
                f.d.a.i.r.b.f("__typename", "__typename", null, false, null),
                f.d.a.i.r.b.b("id", "id", null, false, CustomType.BIGINT, null),
                f.d.a.i.r.b.f("name", "name", null, true, null)
            )

            operator fun invoke(reader: f.d.a.i.w.o): Product {
                // A missing __typename or id throws NullPointerException, but a missing name is
                // kept as null.
                val __typename = reader.g(FIELDS[0])!!
                val id = reader.b<Any>(FIELDS[1] as f.d.a.i.r.d_2)!!
                val name = reader.g(FIELDS[2])
                return Product(__typename, id, name)
            }
        }
    }
}
