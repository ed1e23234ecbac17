/*
 * Holds one notice: four text fields read from JSON, plus a bitmap and a flag that only local code
 * sets. Custom Java serialization writes the four strings and then the picture as raw PNG bytes.
 * Reading takes every remaining byte as the image.
 */
package com.velderex.plusacademy.Notice.mscnotice.model.pojo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.annotations.Expose;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Noticepojo implements Serializable {

    /**
     * This fixed UID keeps serialized data readable only as long as writeObject and readObject
     * keep the same layout.
     */
    private static final long serialVersionUID = 111696345129311948L;

    @Expose
    private String instructions;

    @Expose
    private String photo;

    @Expose
    private String name;

    @Expose
    private String duration;

    /**
     * Not read from JSON: FlowerFetcher sets it from the stored blob, and network notices leave it
     * null.
     */
    private Bitmap picture;

    /**
     * True only for notices built by NoticeDatabase. writeObject does not write it, so a
     * deserialized copy has it false.
     */
    private boolean isFromDatabase;

    public byte[] imageByteArray;

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setPicture(Bitmap picture) {
        this.picture = picture;
    }

    public Bitmap getPicture() {
        return picture;
    }

    public boolean isFromDatabase() {
        return isFromDatabase;
    }

    public void setFromDatabase(boolean fromDatabase) {
        isFromDatabase = fromDatabase;
    }

    //    create your own serialization for serializable interface
    private void writeObject(ObjectOutputStream oos) throws IOException {
        //to write the object in ObjectOutputStream
        oos.writeObject(instructions);
        // The four strings must stay in the same order that readObject reads them.
        oos.writeObject(photo);
        oos.writeObject(name);
        oos.writeObject(duration);

        // A notice fresh from the network has no picture yet: it is then written without image bytes.
        if (picture == null) return;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, baos);
        byte[] bitmapdata = baos.toByteArray();
        // The bytes carry no length prefix, so readObject depends on them being the last data
        // written.
        oos.write(bitmapdata, 0, bitmapdata.length);
    }

    private void readObject(ObjectInputStream ois)
            throws IOException, ClassNotFoundException {
        //to read the object from ObjectInputStream
        instructions = (String) ois.readObject();
        photo = (String) ois.readObject();
        name = (String) ois.readObject();
        duration = (String) ois.readObject();

        // With no picture written, b is empty; decodeByteArray then returns null, so picture is
        // null again.
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int nextByte;
        // read() returns -1 at the end of this object's written data, which ends the image bytes.
        while ((nextByte = ois.read()) != -1) {
            byteBuffer.write(nextByte);
        }
        byte[] b = byteBuffer.toByteArray();
        picture = BitmapFactory.decodeByteArray(b, 0, b.length);
    }
}
