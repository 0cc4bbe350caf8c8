package app.feedback.listener;

/**
 * WebBrowserView 中 webEventProxy 的类型；点击处理时在其实例上同步。
 */
public interface SyncLock {
}
