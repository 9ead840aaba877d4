package com.valdetec.customer.v1;

import f.d.a.i.j_2;
import f.d.a.i.k_2;
import f.d.a.i.w.f_2;

import kotlin.h0.d.g_2;

/**
 * Arguments made of two optional coordinates. Each is written only when its wrapper's b flag is
 * set, so either may be left out.
 */
public final class IsDeliverableArgs implements k_2 {
    private final j_2<Object> lat;
    private final j_2<Object> lng;

    public IsDeliverableArgs() {
        // Mask 3 sets both bits, so both lat and lng start absent.
        this(null, null, 3, null);
    }

    public IsDeliverableArgs(j_2<Object> lat, j_2<Object> lng) {
        kotlin.h0.d.k_2.f(lat, "lat");
        kotlin.h0.d.k_2.f(lng, "lng");
        this.lat = lat;
        this.lng = lng;
    }

    // Every argument whose bit is set in the mask is replaced by an absent input
    public IsDeliverableArgs(j_2 lat, j_2 lng, int mask, g_2 marker) {
        // Bit 1 drops lat and bit 2 drops lng. A set bit replaces the argument with an absent
        // input.
        this((mask & 1) != 0 ? j_2.c.a() : lat, (mask & 2) != 0 ? j_2.c.a() : lng);
    }

    @Override
    public f_2 a() {
        f_2.a companion = f_2.a_4;
        return new f_2() {
            @Override
            public void a(f.d.a.i.w.g_2 writer) {
                kotlin.h0.d.k_2.g(writer, "writer");
                if (IsDeliverableArgs.this.getLat().b) {
                    // Coordinates go out as FLOAT8 scalars. The value in a is passed on as an
                    // untyped object.
                    writer.c("lat", ColumnType.FLOAT8, IsDeliverableArgs.this.getLat().a);
                }
                if (IsDeliverableArgs.this.getLng().b) {
                    writer.c("lng", ColumnType.FLOAT8, IsDeliverableArgs.this.getLng().a);
                }
            }
        };
    }

    public final j_2<Object> getLat() {
        return this.lat;
    }

    public final j_2<Object> getLng() {
        return this.lng;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IsDeliverableArgs) {
                IsDeliverableArgs otherArgs = (IsDeliverableArgs) other;
                if (!kotlin.h0.d.k_2.b(this.lat, otherArgs.lat) || !kotlin.h0.d.k_2.b(this.lng, otherArgs.lng)) {
                    return false;
                }
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        j_2<Object> lat = this.lat;
        int lngHash = 0;
        // Result is latHash*31 + lngHash, matching the two fields equals compares.
        int hash = (lat != null ? lat.hashCode() : 0) * 31;
        j_2<Object> lng = this.lng;
        if (lng != null) {
            lngHash = lng.hashCode();
        }
        return hash + lngHash;
    }

    @Override
    public String toString() {
        return "Is_deliverable_args(lat=" + this.lat + ", lng=" + this.lng + ")";
    }
}
