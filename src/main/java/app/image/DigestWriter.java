package app.image;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.load.ServiceLifecycle;

/**
 * Класс, реализующий метод записи для дайджеста сообщения (MessageDigest).
 * Тип 0 записывает значение Long, остальные типы - значение Integer.
 */
public final class DigestWriter implements ServiceLifecycle {

    public final int			type;
    public final ByteBuffer	buffer;

    /**
     * Инициализация указанного типа
     */
    public DigestWriter(final int type) {

        this.type = type;

        // Only type 1 gets a 4-byte buffer; every other type, including 0, gets 8.
        switch ( this.type )
        {
            case 1:

                this.buffer = ByteBuffer.allocate(Integer.SIZE / 8); // 4
                break;

            default:

                this.buffer = ByteBuffer.allocate(Long.SIZE / 8); // 8
                break;
        }
    }

    /**
     * Обновление дайджеста байтами ключа и значением
     *
     * @param keyBytes
     * @param value
     * @param messageDigest
     */
    @Override public void updateDigest(final byte[] keyBytes, final Object value, final MessageDigest messageDigest) {

        switch ( this.type )
        {
            case 0: {

                // A null Long is not skipped as in the Integer branch; it fails on unboxing.
                final var _long = (Long) value;

                messageDigest.update(keyBytes);

                // The buffer is shared between calls; the lock keeps reset, put and array read
                // from interleaving.
                synchronized ( this.buffer )
                {
                    ((Buffer) this.buffer).position(0);

                    // Without the reset to 0 a second putLong would overflow the 8-byte buffer;
                    // bytes are big-endian.
                    messageDigest.update(this.buffer.putLong(_long).array());
                }

                break;
            }

            default: {

                final var _integer = (Integer) value;

                // Null values are not written into the digest.
                if ( _integer != null )
                {
                    messageDigest.update(keyBytes);

                    synchronized ( this.buffer )
                    {
                        ((Buffer) this.buffer).position(0);

                        messageDigest.update(this.buffer.putInt(_integer).array());
                    }
                }

                break;
            }
        }
    }
}
