/*
 * Enumerates the custom GraphQL scalar types used when writing input fields; each constant answers
 * with its schema type name and the Kotlin class its values map to. The input classes pass a
 * constant to writeCustom so the writer knows which scalar a raw value belongs to.
 */
package com.valdetec.customer.v1;

import com.apollographql.apollo.api.ScalarType;

/**
 * typeName() gives the type name as the writer receives it. Spelling and case must match exactly: ID is
 * upper-case, the rest lower-case.
 */
public enum ColumnType implements ScalarType {
    /**
     * ID is the one scalar mapped to kotlin.String; all eight others map to kotlin.Any, which
     * matches the Input<Object> fields that hold them.
     */
    ID {
        @Override
        public String typeName() {
            return "ID";
        }

        @Override
        public String className() {
            return "kotlin.String";
        }
    }, 
    BIGINT {
        @Override
        public String typeName() {
            return "bigint";
        }

        @Override
        public String className() {
            return "kotlin.Any";
        }
    }, 
    /**
     * FLOAT8 is the tag the delivery-check arguments use for both lat and lng.
     */
    FLOAT8 {
        @Override
        public String typeName() {
            return "float8";
        }

        @Override
        public String className() {
            return "kotlin.Any";
        }
    }, 
    GEOGRAPHY {
        @Override
        public String typeName() {
            return "geography";
        }

        @Override
        public String className() {
            return "kotlin.Any";
        }
    }, 
    JSON {
        @Override
        public String typeName() {
            return "json";
        }

        @Override
        public String className() {
            return "kotlin.Any";
        }
    }, 
    /**
     * JSONB and JSON are separate constants with different type names, so swapping one for the
     * other changes the scalar type reported.
     */
    JSONB {
        @Override
        public String typeName() {
            return "jsonb";
        }

        @Override
        public String className() {
            return "kotlin.Any";
        }
    }, 
    NUMERIC {
        @Override
        public String typeName() {
            return "numeric";
        }

        @Override
        public String className() {
            return "kotlin.Any";
        }
    }, 
    SMALLINT {
        @Override
        public String typeName() {
            return "smallint";
        }

        @Override
        public String className() {
            return "kotlin.Any";
        }
    }, 
    TIMESTAMPTZ {
        @Override
        public String typeName() {
            return "timestamptz";
        }

        @Override
        public String className() {
            return "kotlin.Any";
        }
    }
}
