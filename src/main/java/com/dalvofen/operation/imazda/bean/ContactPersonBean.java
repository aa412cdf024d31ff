/*
 * Holds an emergency contact record: name, phone, an isDel flag, and modification time as a number
 * and a string. Unlike most beans here, it neither extends BaseBean nor implements Serializable,
 * so it carries no respCode and cannot be passed where a Serializable is required.
 */
package com.dalvofen.operation.imazda.bean;

public class ContactPersonBean {

    public DataBean data;

    /**
     * The fields are public and are also exposed through plain getters and setters, which read and
     * write them directly with no checks.
     */
    public static class DataBean {

        public int id;
        public int isDel;
        public String emergencyName;
        public String emergencyPhone;
        public long modifyTime;
        public String modifyTimeString;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public String getEmergencyName() {
            return emergencyName;
        }

        public void setEmergencyName(String emergencyName) {
            this.emergencyName = emergencyName;
        }

        public String getEmergencyPhone() {
            return emergencyPhone;
        }

        public void setEmergencyPhone(String emergencyPhone) {
            this.emergencyPhone = emergencyPhone;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getModifyTimeString() {
            return modifyTimeString;
        }

        public void setModifyTimeString(String modifyTimeString) {
            this.modifyTimeString = modifyTimeString;
        }
    }
}
