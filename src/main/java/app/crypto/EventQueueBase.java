package app.crypto;

import java.util.ArrayDeque;
import java.util.Queue;

import app.content.ArticleContent;


import app.common.CollectionUtils;

/**
 * 最多缓存 20 个对象的队列
 * */
public abstract class EventQueueBase {

    public final Object queue;

    public EventQueueBase(Object queue) {
        this.queue = queue;
    }

    public EventQueueBase() {
        char[] chars = CollectionUtils.CHAR_TABLE;
        queue = new ArrayDeque<ArticleContent>(20);
    }

    public final void enqueue(ArticleContent event) {
        Queue<ArticleContent> events = (Queue<ArticleContent>) queue;
        if (events.size() < 20) {
            events.offer(event);
        }
    }

}
