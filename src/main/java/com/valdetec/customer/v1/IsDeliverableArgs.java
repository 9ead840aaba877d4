/*
 * Builds the two-coordinate argument object for a GraphQL call and serializes it through a
 * marshaller that writes only the defined coordinates. The full constructor demands both Input
 * wrappers; the mask constructor replaces any masked one with Input.absent(), and the no-argument
 * constructor masks both. equals and hashCode work from the same two wrappers.
 */
package com.valdetec.customer.v1;

import java.io.IOException;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;



/**
 * Arguments made of two optional coordinates. Each is written only when its wrapper's defined flag is
 * set, so either may be left out.
 */
public final class IsDeliverableArgs implements InputType {
    private final Input<Object> lat;
    private final Input<Object> lng;

    public IsDeliverableArgs() {
        // 3 sets bits 1 and 2, so lat and lng both become absent and marshal writes nothing.
        this(null, null, 3, null);
    }

    public IsDeliverableArgs(Input<Object> lat, Input<Object> lng) {
        Intrinsics.checkNotNullParameter(lat, "lat");
        Intrinsics.checkNotNullParameter(lng, "lng");
        this.lat = lat;
        this.lng = lng;
    }

    // Every argument whose bit is set in the mask is replaced by an absent input
    public IsDeliverableArgs(Input lat, Input lng, int mask, DefaultConstructorMarker marker) {
        // Bit 1 masks lat and bit 2 masks lng; mask 2, for instance, keeps the given lat and
        // leaves lng out.
        this((mask & 1) != 0 ? Input.absent() : lat, (mask & 2) != 0 ? Input.absent() : lng);
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                if (IsDeliverableArgs.this.getLat().defined) {
                    // Coordinates go out as FLOAT8 scalars. The value is passed on as an
                    // untyped object.
                    writer.writeCustom("lat", ColumnType.FLOAT8, IsDeliverableArgs.this.getLat().value);
                }
                if (IsDeliverableArgs.this.getLng().defined) {
                    // lng follows lat with the same FLOAT8 tag; each coordinate is checked on its
                    // own, so one can be sent without the other.
                    writer.writeCustom("lng", ColumnType.FLOAT8, IsDeliverableArgs.this.getLng().value);
                }
            }
        };
    }

    public final Input<Object> getLat() {
        return this.lat;
    }

    public final Input<Object> getLng() {
        return this.lng;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IsDeliverableArgs) {
                IsDeliverableArgs otherArgs = (IsDeliverableArgs) other;
                if (!Intrinsics.areEqual(this.lat, otherArgs.lat) || !Intrinsics.areEqual(this.lng, otherArgs.lng)) {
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
        Input<Object> lat = this.lat;
        int lngHash = 0;
        // lat's hash is multiplied by 31 before lng's is added, so swapping the two coordinates
        // usually changes the hash.
        int hash = (lat != null ? lat.hashCode() : 0) * 31;
        Input<Object> lng = this.lng;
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
