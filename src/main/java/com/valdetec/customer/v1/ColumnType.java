package com.valdetec.customer.v1;

import f.d.a.i.s;

/**
 * b() gives the type name as the writer receives it. Spelling and case must match exactly: ID is
 * upper-case, the rest lower-case.
 */
public enum ColumnType implements s {
    /**
     * Only ID maps to kotlin.String. Every other constant maps to kotlin.Any, so their values pass
     * through as untyped objects.
     */
    ID {
        @Override
        public String b() {
            return "ID";
        }

        @Override
        public String c() {
            return "kotlin.String";
        }
    }, 
    BIGINT {
        @Override
        public String b() {
            return "bigint";
        }

        @Override
        public String c() {
            return "kotlin.Any";
        }
    }, 
    FLOAT8 {
        @Override
        public String b() {
            return "float8";
        }

        @Override
        public String c() {
            return "kotlin.Any";
        }
    }, 
    GEOGRAPHY {
        @Override
        public String b() {
            return "geography";
        }

        @Override
        public String c() {
            return "kotlin.Any";
        }
    }, 
    JSON {
        @Override
        public String b() {
            return "json";
        }

        @Override
        public String c() {
            return "kotlin.Any";
        }
    }, 
    JSONB {
        @Override
        public String b() {
            return "jsonb";
        }

        @Override
        public String c() {
            return "kotlin.Any";
        }
    }, 
    NUMERIC {
        @Override
        public String b() {
            return "numeric";
        }

        @Override
        public String c() {
            return "kotlin.Any";
        }
    }, 
    SMALLINT {
        @Override
        public String b() {
            return "smallint";
        }

        @Override
        public String c() {
            return "kotlin.Any";
        }
    }, 
    TIMESTAMPTZ {
        @Override
        public String b() {
            return "timestamptz";
        }

        @Override
        public String c() {
            return "kotlin.Any";
        }
    }
}
