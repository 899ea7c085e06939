package ru.lorvimex.tds.sdk.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A bitmap that can travel inside a Serializable customization (for example in an Intent extra):
 * it is written as PNG bytes and decoded again when read.
 */
public final class SerializableBitmap implements Serializable {
    private transient Bitmap bitmap;

    public SerializableBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        }
        out.writeInt(bytes.size());
        bytes.writeTo(out);
    }

    private void readObject(ObjectInputStream in) throws IOException {
        int size = in.readInt();
        if (size > 0) {
            byte[] data = new byte[size];
            in.readFully(data);
            bitmap = BitmapFactory.decodeByteArray(data, 0, size);
        }
    }
}
