package com.valdetec.customer

class GetTimeSlotsMutation(
  val storeId: Int,
  val location: String,
  val shippingCode: String
) : f.d.a.i.l_2<GetTimeSlotsMutation.Data, GetTimeSlotsMutation.Data, f.d.a.i.m.b> {
  @Transient
  private val variables: f.d.a.i.m.b = object : f.d.a.i.m.b() {
    override fun b(): f.d.a.i.w.f_2 {
      // The names written here and put into the map below must match the $-variables in
      // QUERY_DOCUMENT and the variableName entries in Data.RESPONSE_FIELDS.
      return f.d.a.i.w.f_2 { writer ->
        writer.b("storeId", storeId)
        writer.a("location", location)
        writer.a("shippingCode", shippingCode)
      }
    }

    // LinkedHashMap keeps insertion order, so entries appear as storeId, location, shippingCode,
    // the same order the writer uses.
    override fun c() = LinkedHashMap<String, Any>().apply {
      put("storeId", storeId)
      put("location", location)
      put("shippingCode", shippingCode)
    }
  }

  override fun a(): f.d.a.i.o = OPERATION_NAME

  override fun b(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: f.d.a.i.t) = f.d.a.i.w.h_2.a(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  override fun c(): String = "b088169875f0487d611cca6db0f6fdd6e0d32f41404ea870ba705059f9f3084f"

  override fun d(): f.d.a.i.w.m<Data> = GetTimeSlotsMutationDataMapper()

  override fun e(): String = QUERY_DOCUMENT

  /**
   * Returns the parsed data unchanged.
   */
  override fun f(data: Data?): Data? = data

  override fun g(): f.d.a.i.m.b = variables

  override fun toString(): String {
    return "GetTimeSlotsMutation(storeId=$storeId, location=$location, " +
      "shippingCode=$shippingCode)"
  }

  /**
   * Integer.valueOf(storeId).hashCode() equals storeId. For storeId 5 the result is 5*961 +
   * location.hashCode()*31 + shippingCode.hashCode(). It uses the same fields as equals.
   */
  override fun hashCode(): Int {
    var result = Integer.valueOf(storeId).hashCode()
    result = 31 * result + location.hashCode()
    result = 31 * result + shippingCode.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetTimeSlotsMutation) return false
    return storeId == other.storeId
            && location == other.location &&
            shippingCode == other.shippingCode
  }

  companion object {
    val OPERATION_NAME: f.d.a.i.o = object : f.d.a.i.o {
      override fun a(): String = "getTimeSlots"
    }

    /**
     * The input object uses snake_case keys (shipping_code, store_id) filled from camelCase
     * variables. All three variables are declared non-null.
     */
    val QUERY_DOCUMENT: String = f.d.a.i.w.k_2.a(
      "mutation getTimeSlots(\$storeId:Int!, \$location:String!," +
        " \$shippingCode:String!) {\n" +
        "  getTimeSlots(arg1: {location: \$location, shipping_code:" +
        " \$shippingCode, store_id: \$storeId}) {\n" +
        "    __typename\n" +
        "    data\n" +
        "  }\n" +
        "}")
  }

  data class GetTimeSlots(
    val __typename: String,
    val data: Any?
  ) {
    fun marshaller(): f.d.a.i.w.n = f.d.a.i.w.n { writer ->
      writer.f(RESPONSE_FIELDS[0], __typename)
      // Index 1 is the JSON custom-type field, hence the cast. data stays an untyped Any? and may
      // be null.
      writer.b(RESPONSE_FIELDS[1] as f.d.a.i.r.d_2, data)
    }

    override fun toString(): String {
      return "GetTimeSlots(__typename=$__typename, data=$data)"
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (data?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetTimeSlots) return false
      return __typename == other.__typename &&
              data == other.data
    }

    companion object {
      /**
       * Indices 0 and 1 must keep the order shared with marshaller. A null __typename throws
       * NullPointerException through !!.
       */
      operator fun invoke(reader: f.d.a.i.w.o): GetTimeSlots {
        return GetTimeSlots(
          __typename = reader.g(RESPONSE_FIELDS[0])!!,
          data = reader.b(RESPONSE_FIELDS[1] as f.d.a.i.r.d_2)
        )
      }

      private val RESPONSE_FIELDS: Array<f.d.a.i.r> = arrayOf(
        f.d.a.i.r.g.f("__typename", "__typename", null, false, null),
        f.d.a.i.r.g.b("data", "data", null, true, com.valdetec.customer.type.CustomType.JSON, null)
      )
    }
  }

  /**
   * getTimeSlots is nullable. When it is null, hashCode is 0 and the writer receives a null
   * marshaller.
   */
  data class Data(
    val getTimeSlots: GetTimeSlots?
  ) : f.d.a.i.m.a {
    override fun a(): f.d.a.i.w.n = f.d.a.i.w.n { writer ->
        writer.c(RESPONSE_FIELDS[0], getTimeSlots?.marshaller())
    }

    override fun toString(): String {
      return "Data(getTimeSlots=$getTimeSlots)"
    }

    override fun hashCode(): Int {
      var result = getTimeSlots?.hashCode() ?: 0
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return getTimeSlots == other.getTimeSlots
    }

    companion object {
      operator fun invoke(reader: f.d.a.i.w.o): Data {
        return Data(
          getTimeSlots = reader.c<GetTimeSlots>(RESPONSE_FIELDS[0]) { reader ->
            GetTimeSlots(reader)
          }
        )
      }

      /**
       * arg1 mirrors the input object in QUERY_DOCUMENT, and each variableName names a key in
       * variables.
       */
      private val RESPONSE_FIELDS: Array<f.d.a.i.r> = arrayOf(
        f.d.a.i.r.g.e("getTimeSlots", "getTimeSlots", mapOf<String,
                Any>("arg1" to mapOf("location" to mapOf("kind" to "Variable", "variableName" to "location"),
          "shipping_code" to mapOf("kind" to "Variable", "variableName" to "shippingCode"),
          "store_id" to mapOf("kind" to "Variable", "variableName" to "storeId"))), true, null)
      )
    }
  }
}
