/*
 * Defines an Apollo GraphQL query that asks for every language whose status equals true and for
 * all onboardings with the code of their language, and maps the JSON reply into immutable value
 * classes. The query object supplies its text, a fixed operation id, the name AllLanguage and an
 * empty variable set. Every parse overload ends in SimpleOperationResponseParser, and
 * responseFieldMapper hands back a DataFieldMapper that starts reading at Data. Reading goes down
 * the tree through each class's Mapper and the small reader objects, and writing goes back up
 * through each marshaller and the list writers. Each value class keeps a RESPONSE_FIELDS array,
 * and its Mapper and marshaller must both follow that array's index order.
 */
package com.valdetec.customer;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Data is both the raw and the wrapped result type, so wrapData can return its argument unchanged.
 * The third type argument is plain Operation.Variables because the query declares no variables.
 */
public final class AllLanguageQuery implements Query<AllLanguageQuery.Data, AllLanguageQuery.Data, Operation.Variables> {
    /**
     * Fixed identifier returned by operationId(), which the request body composer can send for
     * this operation.
     */
    public static final String OPERATION_ID = "c8a697542886b8dc611461ece871afafc79bf39089aca32bfd145a73ddfc5710";
    /**
     * The query text is minified once, at class load. Replies are read through the RESPONSE_FIELDS
     * arrays below and not through this text, so a field added here must also be added there.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query AllLanguage {\n  languages(where: {status: {_eq: true}}) {\n    __typename\n    code\n    locale\n    name\n  }\n  onboardings {\n    __typename\n    image\n    title\n    description\n    language {\n      __typename\n      code\n    }\n  }\n}");
    /**
     * One shared name object whose value matches the operation name written in QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "AllLanguage";
        }
    };

    /**
     * Holds no state, because every instance returns the same static text, id, name and empty
     * variables. Any two instances are therefore interchangeable.
     */
    public AllLanguageQuery() {
    }

    /**
     * Goes through normalizeData, which returns its argument as it is. The wrapped result is
     * therefore the same Data instance that the mapper built.
     */
    @Override
    public Data wrapData(Data data) {
        return this.normalizeData(data);
    }

    public Data normalizeData(Data source) {
        return source;
    }

    /**
     * The query declares no variables, so the shared empty set is returned.
     */
    @Override
    public Operation.Variables variables() {
        return Operation.EMPTY_VARIABLES;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Passes the caller's flags straight to the composer. The two overloads at the end of the
     * class set autoPersistQueries to false and withQueryDocument to true.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Returns a new DataFieldMapper on each call. That mapper holds no state, and it is where the
     * reading of a reply into Data begins.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new DataFieldMapper();
    }

    /**
     * Root of the reply, holding the two top-level lists. A Data built by Mapper has non-null
     * lists with no null items, but the public constructor checks none of this.
     */
    public static final class Data implements Operation.Data {
        /**
         * Shared Mapper instance. The marker argument is ignored, so passing null is the normal
         * use.
         */
        public static final Mapper Companion = new Mapper(null);
        /**
         * Index 0 is languages, whose where argument nests status and then _eq. Index 1 is
         * onboardings, which takes no arguments. The marshaller and Mapper both address these
         * entries by index, so reordering them breaks both.
         */
        private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{
                ResponseField.forList("languages", "languages",
                        MapsKt.mapOf(TuplesKt.to("where",
                        MapsKt.mapOf(TuplesKt.to("status", MapsKt.mapOf(TuplesKt.to("_eq", "true")))))), false, null),
                ResponseField.forList("onboardings", "onboardings", null, false, null)
        };
        private final List<Language> languages;
        private final List<Onboarding> onboardings;

        /**
         * Stores the two lists as given, without copying or checking them, so this Data shares
         * them with the caller.
         */
        public Data(List<Language> languages, List<Onboarding> onboardings) {
            this.languages = languages;
            this.onboardings = onboardings;
        }

        public final List<Language> getLanguages() {
            return this.languages;
        }

        public final List<Onboarding> getOnboardings() {
            return this.onboardings;
        }

        /**
         * Writes languages first and then onboardings. Each list goes through a writer object that
         * calls every item's own marshaller.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList(Data.RESPONSE_FIELDS[0], Data.this.getLanguages(), LanguagesWriter.INSTANCE);
                    writer.writeList(Data.RESPONSE_FIELDS[1], Data.this.getOnboardings(), OnboardingsWriter.INSTANCE);
                }
            };
        }

        /**
         * The same instance is equal at once. Otherwise the other object must be a Data whose two
         * lists match under Intrinsics.areEqual, which also counts two nulls as equal.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Data) {
                    Data that = (Data)other;
                    if (Intrinsics.areEqual(this.languages, that.languages) && Intrinsics.areEqual(this.onboardings, that.onboardings)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Computes languagesHash * 31 + onboardingsHash, counting null as 0. For example, two null
         * lists give 0, and an empty languages list (hash 1) with null onboardings gives 1 * 31 =
         * 31.
         */
        public int hashCode() {
            List<Language> languageList = this.languages;
            int result = (languageList != null ? languageList.hashCode() : 0) * 31;
            List<Onboarding> onboardingList = this.onboardings;
            return result + (onboardingList != null ? onboardingList.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Data(languages=" + this.languages + ", onboardings=" + this.onboardings + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            /**
             * Reads languages and then onboardings, in RESPONSE_FIELDS order. A null list or a
             * null item throws through Intrinsics.checkNotNull, so a Data returned from here never
             * carries a null.
             */
            public final Data fromResponse(ResponseReader reader) {
                // LanguageListItemReader turns each element of the list into a Language, by way of
                // LanguageReader.
                List languageItems = reader.readList(Data.RESPONSE_FIELDS[0], LanguageListItemReader.INSTANCE);
                Intrinsics.checkNotNull(languageItems);
                Iterable items = languageItems;
                // collectionSizeOrDefault gives the size when items is a Collection and 10
                // otherwise, so the copy is presized. For example, three items give an ArrayList
                // with capacity 3.
                Collection collected = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator iterator = items.iterator();

                while(iterator.hasNext()) {
                    Object item = iterator.next();
                    // The items come from LanguageListItemReader, which returns only Language
                    // values. The null check that follows rejects a null entry in the list.
                    Language language = (Language)item;
                    Intrinsics.checkNotNull(language);
                    collected.add(language);
                }

                List languages = (List)collected;
                // Onboardings are read only after every language has passed its checks, so a bad
                // language entry stops parsing before onboardings are touched.
                List onboardingItems = reader.readList(Data.RESPONSE_FIELDS[1], OnboardingListItemReader.INSTANCE);
                Intrinsics.checkNotNull(onboardingItems);
                items = onboardingItems;
                collected = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                iterator = items.iterator();

                while(iterator.hasNext()) {
                    Object item = iterator.next();
                    Onboarding onboarding = (Onboarding)item;
                    Intrinsics.checkNotNull(onboarding);
                    collected.add(onboarding);
                }

                return new Data(languages, (List)collected);
            }

            /**
             * The marker parameter only lets the static Companion field reach the private
             * constructor, and its value is never used.
             */
            public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * One onboarding entry with text fields and a nested Language1. When it is built by Mapper,
     * image is the only field that may be null.
     */
    public static final class Onboarding {
        public static final AllLanguageQuery.Onboarding.Mapper Companion = new AllLanguageQuery.Onboarding.Mapper((DefaultConstructorMarker)null);
        private static final ResponseField[] RESPONSE_FIELDS;
        private final String __typename;
        private final String description;
        private final String image;
        /**
         * Nested object holding just the type name and code. It is a different type from the
         * top-level Language.
         */
        private final AllLanguageQuery.Language1 language;
        private final String title;

        static {
            ResponseField.Companion fieldFactory = ResponseField.Companion;
            // Both the marshaller and Mapper read these entries by index. image is the only entry
            // built with true as the fourth argument, and also the only field Mapper does not pass
            // to Intrinsics.checkNotNull, so keep those two in step.
            RESPONSE_FIELDS = new ResponseField[]{fieldFactory.forString("__typename", "__typename", null, false, null), fieldFactory.forString("image", "image", null, true, null), fieldFactory.forString("title", "title", null, false, null), fieldFactory.forString("description", "description", null, false, null), fieldFactory.forObject("language", "language", null, false, null)};
        }

        /**
         * Accepts null for every argument. The non-null rules are enforced only by Mapper.
         */
        public Onboarding(String __typename, String image, String title, String description, AllLanguageQuery.Language1 language) {
            this.__typename = __typename;
            this.image = image;
            this.title = title;
            this.description = description;
            this.language = language;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getImage() {
            return this.image;
        }

        public final AllLanguageQuery.Language1 getLanguage() {
            return this.language;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String get__typename() {
            return this.__typename;
        }

        /**
         * Writes the five fields in RESPONSE_FIELDS order. The nested language is written through
         * its own marshaller, so language must be non-null here, which Mapper ensures.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Onboarding.RESPONSE_FIELDS[0], Onboarding.this.get__typename());
                    writer.writeString(Onboarding.RESPONSE_FIELDS[1], Onboarding.this.getImage());
                    writer.writeString(Onboarding.RESPONSE_FIELDS[2], Onboarding.this.getTitle());
                    writer.writeString(Onboarding.RESPONSE_FIELDS[3], Onboarding.this.getDescription());
                    writer.writeObject(Onboarding.RESPONSE_FIELDS[4], Onboarding.this.getLanguage().marshaller());
                }
            };
        }

        /**
         * After the identity shortcut, compares all five fields with the null-safe
         * Intrinsics.areEqual.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Onboarding) {
                    Onboarding that = (Onboarding)other;
                    if (Intrinsics.areEqual(this.__typename, that.__typename) && Intrinsics.areEqual(this.image, that.image)
                            && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description)
                            && Intrinsics.areEqual(this.language, that.language)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Folds the five fields from left to right, multiplying the running total by 31 before
         * adding each next field and counting null as 0. For example, __typename "a" (hash 97)
         * with every other field null gives 97 * 31^4 = 89,581,537.
         */
        @Override
        public int hashCode() {
            int result = (this.__typename != null ? this.__typename.hashCode() : 0) * 31;
            result = (result + (this.image != null ? this.image.hashCode() : 0)) * 31;
            result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
            result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
            return result + (this.language != null ? this.language.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Onboarding(__typename=" + this.__typename + ", image=" + this.image + ", title=" + this.title
                    + ", description=" + this.description + ", language=" + this.language + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            /**
             * Reads fields in RESPONSE_FIELDS order. image is passed on without the Intrinsics.checkNotNull call the
             * other fields get, and language comes from LanguageFieldReader.
             */
            public final AllLanguageQuery.Onboarding fromResponse(ResponseReader reader) {
                String typename = reader.readString(AllLanguageQuery.Onboarding.RESPONSE_FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                String image = reader.readString(AllLanguageQuery.Onboarding.RESPONSE_FIELDS[1]);
                String title = reader.readString(AllLanguageQuery.Onboarding.RESPONSE_FIELDS[2]);
                Intrinsics.checkNotNull(title);
                String description = reader.readString(AllLanguageQuery.Onboarding.RESPONSE_FIELDS[3]);
                Intrinsics.checkNotNull(description);
                // readObject hands the nested object to LanguageFieldReader, and its result is
                // typed Object here. The null check therefore comes before the cast to Language1.
                Object languageValue = reader.readObject(AllLanguageQuery.Onboarding.RESPONSE_FIELDS[4], LanguageFieldReader.INSTANCE);
                Intrinsics.checkNotNull(languageValue);
                return new AllLanguageQuery.Onboarding(typename, image, title, description, (AllLanguageQuery.Language1)languageValue);
            }

            public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * Language reference nested inside an onboarding, with only a type name and a code. Its Mapper
     * makes both of them non-null.
     */
    public static final class Language1 {
        public static final AllLanguageQuery.Language1.Mapper Companion = new AllLanguageQuery.Language1.Mapper((DefaultConstructorMarker)null);
        private static final ResponseField[] RESPONSE_FIELDS;
        private final String __typename;
        private final String code;

        static {
            ResponseField.Companion fieldFactory = ResponseField.Companion;
            // Index 0 is __typename and index 1 is code. The marshaller and Mapper both use these
            // indexes.
            RESPONSE_FIELDS = new ResponseField[]{fieldFactory.forString("__typename", "__typename", null, false, null), fieldFactory.forString("code", "code", null, false, null)};
        }

        public Language1(String __typename, String code) {
            this.__typename = __typename;
            this.code = code;
        }

        public final String get__typename() {
            return this.__typename;
        }

        public final String getCode() {
            return this.code;
        }

        /**
         * Writes __typename and then code, in the same order Mapper reads them.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AllLanguageQuery.Language1.RESPONSE_FIELDS[0], Language1.this.get__typename());
                    writer.writeString(AllLanguageQuery.Language1.RESPONSE_FIELDS[1], Language1.this.getCode());
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Language1) {
                    Language1 that = (Language1)other;
                    if (Intrinsics.areEqual(this.__typename, that.__typename) && Intrinsics.areEqual(this.code, that.code)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Computes typenameHash * 31 + codeHash, counting null as 0. For example, "a" and "b" give
         * 97 * 31 + 98 = 3105.
         */
        @Override
        public int hashCode() {
            int result = (this.__typename != null ? this.__typename.hashCode() : 0) * 31;
            return result + (this.code != null ? this.code.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Language1(__typename=" + this.__typename + ", code=" + this.code + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            /**
             * Both fields go through Intrinsics.checkNotNull before construction, matching their false fourth
             * argument in RESPONSE_FIELDS.
             */
            public final AllLanguageQuery.Language1 fromResponse(ResponseReader reader) {
                String typename = reader.readString(AllLanguageQuery.Language1.RESPONSE_FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                String code = reader.readString(AllLanguageQuery.Language1.RESPONSE_FIELDS[1]);
                Intrinsics.checkNotNull(code);
                return new AllLanguageQuery.Language1(typename, code);
            }

            public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * One language row returned under the status filter. All four fields are read through Intrinsics.checkNotNull.
     */
    public static final class Language {
        public static final com.valdetec.customer.AllLanguageQuery.Language.Mapper Companion = new com.valdetec.customer.AllLanguageQuery.Language.Mapper((DefaultConstructorMarker)null);
        private static final ResponseField[] RESPONSE_FIELDS;
        private final String __typename;
        private final String code;
        private final String locale;
        private final String name;

        static {
            ResponseField.Companion fieldFactory = ResponseField.Companion;
            // Indexes 0 to 3 are __typename, code, locale and name, the order followed by both the
            // marshaller and Mapper. Every entry has false as its fourth argument, matching the
            // null checks in Mapper.
            RESPONSE_FIELDS = new ResponseField[]{fieldFactory.forString("__typename", "__typename", null, false, null), fieldFactory.forString("code", "code", null, false, null), fieldFactory.forString("locale", "locale", null, false, null), fieldFactory.forString("name", "name", null, false, null)};
        }

        public Language(String __typename, String code, String locale, String name) {
            this.__typename = __typename;
            this.code = code;
            this.locale = locale;
            this.name = name;
        }

        public final String get__typename() {
            return this.__typename;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getLocale() {
            return this.locale;
        }

        public final String getName() {
            return this.name;
        }

        /**
         * Writes the four strings in index order, mirroring Mapper.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Language.RESPONSE_FIELDS[0], Language.this.get__typename());
                    writer.writeString(Language.RESPONSE_FIELDS[1], Language.this.getCode());
                    writer.writeString(Language.RESPONSE_FIELDS[2], Language.this.getLocale());
                    writer.writeString(Language.RESPONSE_FIELDS[3], Language.this.getName());
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Language) {
                    Language that = (Language)other;
                    if (Intrinsics.areEqual(this.__typename, that.__typename) && Intrinsics.areEqual(this.code, that.code)
                            && Intrinsics.areEqual(this.locale, that.locale) && Intrinsics.areEqual(this.name, that.name)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Uses the same fold as Onboarding over four fields. With every field null the result is
         * 0, and with only name set to "a" it is 97.
         */
        @Override
        public int hashCode() {
            int result = (this.__typename != null ? this.__typename.hashCode() : 0) * 31;
            result = (result + (this.code != null ? this.code.hashCode() : 0)) * 31;
            result = (result + (this.locale != null ? this.locale.hashCode() : 0)) * 31;
            return result + (this.name != null ? this.name.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Language(__typename=" + this.__typename + ", code=" + this.code + ", locale=" + this.locale + ", name=" + this.name + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            /**
             * Reads the strings in index order and throws on the first one that is null, so a
             * partly filled Language is never built.
             */
            public final com.valdetec.customer.AllLanguageQuery.Language fromResponse(ResponseReader reader) {
                String typename = reader.readString(com.valdetec.customer.AllLanguageQuery.Language.RESPONSE_FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                String code = reader.readString(com.valdetec.customer.AllLanguageQuery.Language.RESPONSE_FIELDS[1]);
                Intrinsics.checkNotNull(code);
                String locale = reader.readString(com.valdetec.customer.AllLanguageQuery.Language.RESPONSE_FIELDS[2]);
                Intrinsics.checkNotNull(locale);
                String name = reader.readString(com.valdetec.customer.AllLanguageQuery.Language.RESPONSE_FIELDS[3]);
                Intrinsics.checkNotNull(name);
                return new com.valdetec.customer.AllLanguageQuery.Language(typename, code, locale, name);
            }

            public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

  /**
   * All parse overloads end here. This one hands the stream, this query and the given adapters to
   * SimpleOperationResponseParser.
   */
  @Override
  public Response<AllLanguageQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a fresh okio Buffer so that they take the BufferedSource path above.
   */
  @Override
  public Response<AllLanguageQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Same as the two-argument overload, but with ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<AllLanguageQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AllLanguageQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses fixed flags: autoPersistQueries is false and withQueryDocument is true.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
