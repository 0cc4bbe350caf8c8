/*
 * Plain mutable bean with one getter and one setter per field; the snake_case field names become
 * the JSON keys when the bean is serialized by field name.
 */
package com.zaltabex.libbasecoreui.feedback;

/** One feedback submission of the feedback screens: type, message, image URLs and contact, sent as JSON. */
public final class FeedbackBean {
    /**
     * feedback_type is a primitive, so an unset type is sent as 0, while the String fields stay
     * null until set.
     */
    private int feedback_type;
    private String feedback_msg;
    /**
     * A single String holds all of the submission's image URLs.
     */
    private String feedback_img;
    private String feedback_contact;

    public int getFeedback_type() {
        return feedback_type;
    }

    public void setFeedback_type(int feedback_type) {
        this.feedback_type = feedback_type;
    }

    public String getFeedback_msg() {
        return feedback_msg;
    }

    public void setFeedback_msg(String feedback_msg) {
        this.feedback_msg = feedback_msg;
    }

    public String getFeedback_img() {
        return feedback_img;
    }

    public void setFeedback_img(String feedback_img) {
        this.feedback_img = feedback_img;
    }

    public String getFeedback_contact() {
        return feedback_contact;
    }

    public void setFeedback_contact(String feedback_contact) {
        this.feedback_contact = feedback_contact;
    }
}
