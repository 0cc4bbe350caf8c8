/*
 * Response variant whose payload is the raw text in body.
 */
package app.response;

public final class StringResponse extends BaseResponse{
    public String body;
}
