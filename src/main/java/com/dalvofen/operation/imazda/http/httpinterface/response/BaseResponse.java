package com.dalvofen.operation.imazda.http.httpinterface.response;

/**
 * The HTTP side of an answer (status, message, protocol), handed to the callbacks beside the
 * parsed body; json holds the raw body where the request path keeps it.
 */
public class BaseResponse {

    private int code;
    private String message;
    private String protocol;
    private boolean success;
    /**
     * json is null unless something sets it, so callers of getJson must handle a missing body.
     */
    private String json;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
