package com.zaltabex.libbasecoreui.feedback;

/** One entry of the survey list ("survey" endpoint): a user requirement with its like count. status 0 means not liked by this user. */
public class XuqiuBean {
    private int id;
    private String create_time;
    private String content;
    private int likes;
    private int status;
    private int order;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
