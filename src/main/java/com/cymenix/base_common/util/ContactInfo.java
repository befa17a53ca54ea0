/*
 * Holds one name and phone number pair; ContactsLoader makes one per phone number. toString labels
 * its output MyContacts and leaves remark out.
 */
package com.cymenix.base_common.util;

public class ContactInfo {
    private String name;
    private String phone;
    private String remark;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public String toString() {
        return "MyContacts{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
