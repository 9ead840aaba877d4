package com.valdetec.customer

import f.d.a.i.w.m
import f.d.a.i.w.o
import f.d.a.i.w.p

class GetCustomerFavouriteStoresQuery {
    class CustomerFavouriteStoresAggregate {
        object AnswerDirectReader : Function1<o, Aggregate> {
            public override operator fun invoke(reader: o) = Aggregate.map(reader)
        }
    }

    class Store {
        object ItemDirectReader : Function1<o, Store> {
            public override operator fun invoke(reader: o) = Store.map(reader)
        }
    }

    class StoresStoreAttribute {
        /**
         * Writes each attribute's marshaller in list order. A null list makes no call on
         * listItemWriter, the same as an empty list.
         */
        object MetadataListWriter : Function2<List<StoresStoreAttribute>?, p.b, Unit> {
            public override operator fun invoke(list: List<StoresStoreAttribute>?, listItemWriter: p.b) {
                list?.forEach {
                    listItemWriter.a(it.marshaller())
                }
            }
        }
        /**
         * Hands ShapeDirectReader to reader.b instead of mapping here, so the per-item mapping
         * lives only in ShapeDirectReader.
         */
        object ShapeReader : Function1<o.b, StoresStoreAttribute> {
            public override operator fun invoke(reader: o.b) = reader.b(ShapeDirectReader)
        }
        object ShapeDirectReader : Function1<o, StoresStoreAttribute> {
            public override operator fun invoke(reader: o) = StoresStoreAttribute.map(reader)
        }
        object AttributeReader : Function1<o, Attribute> {
            public override operator fun invoke(reader: o) = Attribute.map(reader)
        }
    }

    class StoreFilter {
        /**
         * Same null and order rules as StoresStoreAttribute.MetadataListWriter: null or empty
         * writes nothing.
         */
        object LevelListWriter : Function2<List<StoreFilter>?, p.b, Unit> {
            public override operator fun invoke(list: List<StoreFilter>?, listItemWriter: p.b) {
                list?.forEach {
                    listItemWriter.a(it.marshaller())
                }
            }
        }
        object LevelReader : Function1<o.b, StoreFilter> {
            public override operator fun invoke(reader: o.b) = reader.b(LevelDirectReader)
        }
        object LevelDirectReader : Function1<o, StoreFilter> {
            public override operator fun invoke(reader: o) = StoreFilter.map(reader)
        }
        object FilterReader : Function1<o, Filter> {
            public override operator fun invoke(reader: o) = Filter.map(reader)
        }
    }

    class StoreCoupon {
        /**
         * Same null and order rules as the other list writers: a null list is skipped, not written
         * as an item.
         */
        object FlagListWriter : Function2<List<StoreCoupon>?, p.b, Unit> {
            public override operator fun invoke(list: List<StoreCoupon>?, listItemWriter: p.b) {
                list?.forEach {
                    listItemWriter.a(it.marshaller())
                }
            }
        }
        object FlagReader : Function1<o.b, StoreCoupon> {
            public override operator fun invoke(reader: o.b) = reader.b(FlagDirectReader)
        }
        object FlagDirectReader : Function1<o, StoreCoupon> {
            public override operator fun invoke(reader: o) = StoreCoupon.map(reader)
        }
        object CouponReader : Function1<o, Coupon> {
            public override operator fun invoke(reader: o) = Coupon.map(reader)
        }
    }

    class StoreMetadata {
        /**
         * Same null and order rules as the other list writers.
         */
        object MetadataListWriter : Function2<List<StoreMetadata>?, p.b, Unit> {
            public override operator fun invoke(list: List<StoreMetadata>?, listItemWriter: p.b) {
                list?.forEach {
                    listItemWriter.a(it.marshaller())
                }
            }
        }
        object MetadataReader : Function1<o.b, StoreMetadata> {
            public override operator fun invoke(reader: o.b) = reader.b(MetadataDirectReader)
        }
        object MetadataDirectReader : Function1<o, StoreMetadata> {
            public override operator fun invoke(reader: o) = StoreMetadata.map(reader)
        }
        object EntryReader : Function1<o, MetadataEntry> {
            public override operator fun invoke(reader: o) = MetadataEntry.map(reader)
        }
    }

    class StoreDeliveryMethod {
        /**
         * Same null and order rules as the other list writers.
         */
        object LabelListWriter : Function2<List<StoreDeliveryMethod>?, p.b, Unit> {
            public override operator fun invoke(list: List<StoreDeliveryMethod>?, listItemWriter: p.b) {
                list?.forEach {
                    listItemWriter.a(it.marshaller())
                }
            }
        }
        object LabelReader : Function1<o.b, StoreDeliveryMethod> {
            /**
             * Delegates to GroupDirectReader; this class has no LabelDirectReader.
             */
            public override operator fun invoke(reader: o.b) = reader.b(GroupDirectReader)
        }
        object GroupDirectReader : Function1<o, StoreDeliveryMethod> {
            public override operator fun invoke(reader: o) = StoreDeliveryMethod.map(reader)
        }
    }

    class Data {
        object CustomerFavouriteStoresAggregate {
            /**
             * Fully qualified because inside Data the bare name CustomerFavouriteStoresAggregate
             * resolves to this enclosing object, not to the outer class.
             */
            object AnswerDirectReader : Function1<o, GetCustomerFavouriteStoresQuery.CustomerFavouriteStoresAggregate> {
                public override operator fun invoke(reader: o) = GetCustomerFavouriteStoresQuery.CustomerFavouriteStoresAggregate.map(reader)
            }
        }

        object CustomerFavouriteStore {
            /**
             * Qualified for the same reason: the bare name CustomerFavouriteStore here means the
             * enclosing object.
             */
            object ItemReader : Function1<o.b, GetCustomerFavouriteStoresQuery.CustomerFavouriteStore> {
                public override operator fun invoke(reader: o.b) = reader.b(ItemDirectReader)
            }
            object ItemDirectReader : Function1<o, GetCustomerFavouriteStoresQuery.CustomerFavouriteStore> {
                public override operator fun invoke(reader: o) = GetCustomerFavouriteStoresQuery.CustomerFavouriteStore.map(reader)
            }
        }

        /**
         * A null store list makes no call on listItemWriter; otherwise stores are written in list
         * order.
         */
        object StoreListWriter : Function2<List<GetCustomerFavouriteStoresQuery.CustomerFavouriteStore>?, p.b, Unit> {
            public override operator fun invoke(list: List<GetCustomerFavouriteStoresQuery.CustomerFavouriteStore>?,
                    listItemWriter: p.b) {
                list?.forEach {
                    listItemWriter.a(it.marshaller())
                }
            }
        }
    }

    // Maps the root response of the query into Data.
    object DataMapper : m<Data> {
        override fun a(responseReader: o): Data = Data.map(responseReader)
    }
}
