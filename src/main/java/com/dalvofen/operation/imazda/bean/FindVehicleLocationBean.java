/*
 * Holds a response pairing a vehicle's realtime status snapshot with its latest position report.
 * Among the values inside data, mile is the only one not held as a string, so callers parse
 * coordinates, speeds and readings before computing with them. createTime sits on the outer bean
 * beside respCode, not inside data.
 */
package com.dalvofen.operation.imazda.bean;

import java.io.Serializable;

public class FindVehicleLocationBean extends BaseBean implements Serializable {

    public long createTime;
    public DataBean data;

    public static class DataBean implements Serializable{

        public RealtimeInfo realtimeInfo;
        public LocationInfo locationInfo;

        /**
         * Status snapshot: airbag, gears, brakes, belts, doors, headlights, engine, fuel residue,
         * voltage, wheel and acceleration readings, plus originalMessage and report and creation
         * times.
         */
        public static class RealtimeInfo implements Serializable{

            public String airSacStatus;
            public String gears;
            public String dieselLose;
            public String brakeStatus;
            public String reportType;
            public String yawVelocity;
            public String safetyBeltDriver;
            public String tboxSn;
            public String parkingBrake;
            public String wheelLocation;
            public String wheelSpeed;
            public String acceleratorExtent;
            public String reportTimeString;
            public String safetyBeltCopilot;
            public String rotateSpeed;
            public String acceleratedVelocityLengthways;
            public String engineStatus;
            public String originalMessage;
            public String gasolineResidue;
            public String createTimeString;
            public String collectDate;
            public int mile;
            public String doorStatus;
            public String acceleratedVelocityCrosswise;
            public String pressureCopilot;
            public String pluviometer;
            public String voltage;
            public String headlightStatus;
            public String id;
            public String reportTime;
            public String createTime;
        }

        /**
         * Position report keyed by tboxSn: latitude, longitude, speed, carDirection and an isValid
         * value, all as text.
         */
        public static class LocationInfo implements Serializable{

            public String speed;
            public String tboxSn;
            public String carDirection;
            public String isValid;
            public String longitude;
            public String reportTime;
            public String id;
            public String createTime;
            public String latitude;
            public String reportTimeString;
            public String createTimeString;
        }
    }
}
