/*
 * Sends a message object, with a ResponseCallback given to receive the reply.
 */
package cn.com.zenvifen.ltoa.view;

public abstract interface MessageSender {
    public abstract void send(Object message, ResponseCallback callback);
}
