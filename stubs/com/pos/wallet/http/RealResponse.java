// JPos wallet SDK RealResponse (vendor file missing from the tree): status code, body text and failure of one request.
package com.pos.wallet.http;

public class RealResponse {
    public int code;
    public String body;
    public Exception exception;
}
