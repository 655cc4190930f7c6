/*
 * The nested types follow the JSON path result, geometry, location, so coordinates are reached by
 * calling getResult, getGeometry and getLocation in turn. Any level may be null.
 */
package com.raldemex.techfiles.model.place;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the Places details call, down to the place's coordinates.
 */
public class AddressBaseResponse {

    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("geometry")
        private Geometry geometry;

        public Geometry getGeometry() {
            return geometry;
        }
    }

    public static class Geometry {

        @SerializedName("location")
        private Location location;

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {

        /**
         * Primitive doubles: a missing lat or lng key leaves 0.0, which cannot be told apart from
         * a real zero.
         */
        @SerializedName("lat")
        private double lat;

        @SerializedName("lng")
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
