/*
 * Serializable bean carrying an identifier with a current credential and a new credential. Each
 * setter stores its string as given; nothing here compares the two credentials or checks either
 * for null or blank.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class ChangePasdRequest implements Serializable {
    private String credential;
    private String identifier;
    private String newCredential;

    public String getCredential() {
        return credential;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNewCredential() {
        return newCredential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setNewCredential(String newCredential) {
        this.newCredential = newCredential;
    }
}
