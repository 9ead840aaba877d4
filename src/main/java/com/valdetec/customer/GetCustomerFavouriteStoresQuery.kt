package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter


class GetCustomerFavouriteStoresQuery {
    class CustomerFavouriteStoresAggregate {
        object AnswerDirectReader : Function1<ResponseReader, Aggregate> {
            public override operator fun invoke(reader: ResponseReader) = Aggregate.map(reader)
        }
    }

    class Store {
        object ItemDirectReader : Function1<ResponseReader, Store> {
            public override operator fun invoke(reader: ResponseReader) = Store.map(reader)
        }
    }

    class StoresStoreAttribute {
        /**
         * Writes each attribute's marshaller in list order. A null list makes no call on
         * listItemWriter, the same as an empty list.
         */
        object MetadataListWriter : Function2<List<StoresStoreAttribute>?, ResponseWriter.ListItemWriter, Unit> {
            public override operator fun invoke(list: List<StoresStoreAttribute>?, listItemWriter: ResponseWriter.ListItemWriter) {
                list?.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
        }
        /**
         * Hands ShapeDirectReader to reader.b instead of mapping here, so the per-item mapping
         * lives only in ShapeDirectReader.
         */
        object ShapeReader : Function1<ResponseReader.ListItemReader, StoresStoreAttribute> {
            public override operator fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ShapeDirectReader)
        }
        object ShapeDirectReader : Function1<ResponseReader, StoresStoreAttribute> {
            public override operator fun invoke(reader: ResponseReader) = StoresStoreAttribute.map(reader)
        }
        object AttributeReader : Function1<ResponseReader, Attribute> {
            public override operator fun invoke(reader: ResponseReader) = Attribute.map(reader)
        }
    }

    class StoreFilter {
        /**
         * Same null and order rules as StoresStoreAttribute.MetadataListWriter: null or empty
         * writes nothing.
         */
        object LevelListWriter : Function2<List<StoreFilter>?, ResponseWriter.ListItemWriter, Unit> {
            public override operator fun invoke(list: List<StoreFilter>?, listItemWriter: ResponseWriter.ListItemWriter) {
                list?.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
        }
        object LevelReader : Function1<ResponseReader.ListItemReader, StoreFilter> {
            public override operator fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(LevelDirectReader)
        }
        object LevelDirectReader : Function1<ResponseReader, StoreFilter> {
            public override operator fun invoke(reader: ResponseReader) = StoreFilter.map(reader)
        }
        object FilterReader : Function1<ResponseReader, Filter> {
            public override operator fun invoke(reader: ResponseReader) = Filter.map(reader)
        }
    }

    class StoreCoupon {
        /**
         * Same null and order rules as the other list writers: a null list is skipped, not written
         * as an item.
         */
        object FlagListWriter : Function2<List<StoreCoupon>?, ResponseWriter.ListItemWriter, Unit> {
            public override operator fun invoke(list: List<StoreCoupon>?, listItemWriter: ResponseWriter.ListItemWriter) {
                list?.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
        }
        object FlagReader : Function1<ResponseReader.ListItemReader, StoreCoupon> {
            public override operator fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(FlagDirectReader)
        }
        object FlagDirectReader : Function1<ResponseReader, StoreCoupon> {
            public override operator fun invoke(reader: ResponseReader) = StoreCoupon.map(reader)
        }
        object CouponReader : Function1<ResponseReader, Coupon> {
            public override operator fun invoke(reader: ResponseReader) = Coupon.map(reader)
        }
    }

    class StoreMetadata {
        /**
         * Same null and order rules as the other list writers.
         */
        object MetadataListWriter : Function2<List<StoreMetadata>?, ResponseWriter.ListItemWriter, Unit> {
            public override operator fun invoke(list: List<StoreMetadata>?, listItemWriter: ResponseWriter.ListItemWriter) {
                list?.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
        }
        object MetadataReader : Function1<ResponseReader.ListItemReader, StoreMetadata> {
            public override operator fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(MetadataDirectReader)
        }
        object MetadataDirectReader : Function1<ResponseReader, StoreMetadata> {
            public override operator fun invoke(reader: ResponseReader) = StoreMetadata.map(reader)
        }
        object EntryReader : Function1<ResponseReader, MetadataEntry> {
            public override operator fun invoke(reader: ResponseReader) = MetadataEntry.map(reader)
        }
    }

    class StoreDeliveryMethod {
        /**
         * Same null and order rules as the other list writers.
         */
        object LabelListWriter : Function2<List<StoreDeliveryMethod>?, ResponseWriter.ListItemWriter, Unit> {
            public override operator fun invoke(list: List<StoreDeliveryMethod>?, listItemWriter: ResponseWriter.ListItemWriter) {
                list?.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
        }
        object LabelReader : Function1<ResponseReader.ListItemReader, StoreDeliveryMethod> {
            /**
             * Delegates to GroupDirectReader; this class has no LabelDirectReader.
             */
            public override operator fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(GroupDirectReader)
        }
        object GroupDirectReader : Function1<ResponseReader, StoreDeliveryMethod> {
            public override operator fun invoke(reader: ResponseReader) = StoreDeliveryMethod.map(reader)
        }
    }

    class Data {
        object CustomerFavouriteStoresAggregate {
            /**
             * Fully qualified because inside Data the bare name CustomerFavouriteStoresAggregate
             * resolves to this enclosing object, not to the outer class.
             */
            object AnswerDirectReader : Function1<ResponseReader, GetCustomerFavouriteStoresQuery.CustomerFavouriteStoresAggregate> {
                public override operator fun invoke(reader: ResponseReader) = GetCustomerFavouriteStoresQuery.CustomerFavouriteStoresAggregate.map(reader)
            }
        }

        object CustomerFavouriteStore {
            /**
             * Qualified for the same reason: the bare name CustomerFavouriteStore here means the
             * enclosing object.
             */
            object ItemReader : Function1<ResponseReader.ListItemReader, GetCustomerFavouriteStoresQuery.CustomerFavouriteStore> {
                public override operator fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ItemDirectReader)
            }
            object ItemDirectReader : Function1<ResponseReader, GetCustomerFavouriteStoresQuery.CustomerFavouriteStore> {
                public override operator fun invoke(reader: ResponseReader) = GetCustomerFavouriteStoresQuery.CustomerFavouriteStore.map(reader)
            }
        }

        /**
         * A null store list makes no call on listItemWriter; otherwise stores are written in list
         * order.
         */
        object StoreListWriter : Function2<List<GetCustomerFavouriteStoresQuery.CustomerFavouriteStore>?, ResponseWriter.ListItemWriter, Unit> {
            public override operator fun invoke(list: List<GetCustomerFavouriteStoresQuery.CustomerFavouriteStore>?,
                    listItemWriter: ResponseWriter.ListItemWriter) {
                list?.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
        }
    }

    // Maps the root response of the query into Data.
    object DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.map(responseReader)
    }
}
