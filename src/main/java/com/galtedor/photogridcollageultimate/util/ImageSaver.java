package com.galtedor.photogridcollageultimate.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

// This class handler storage functions for saving images
public class ImageSaver {

    /**
     * Returns DCIM/Camera if it exists. Otherwise it returns the DCIM subfolder with the most
     * entries, skipping .thumbnails and Facebook. Failing that, it returns the public Pictures
     * directory.
     */
    public static File getCameraDirectory(){
        //want to find a camera folder so we can save image to camera folder in gallery
        //Try to save directly to camera folder
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File cameraFolder = new File(dcim, "Camera");
        if(cameraFolder.exists() && cameraFolder.isDirectory()){
            return cameraFolder;
        }else{

            //sometime in some phones dcim directory do not have Camera folder
            File realLocation = null;//to find real location of folder
            File[] children = dcim.listFiles();
            if(children != null && children.length > 0){
                int maxFiles = 0;
                for(File child : children){
                    // Strict greater-than means that on a tie the first folder listed wins. A
                    // folder with no entries is never chosen.
                    if(child.isDirectory() && child.listFiles() != null && child.listFiles().length > maxFiles &&
                            !child.getName().equalsIgnoreCase(".thumbnails") &&
                            !child.getName().equalsIgnoreCase("Facebook")){
                        realLocation = child;
                        maxFiles = child.listFiles().length;//max files
                    }
                }
            }

            //now real location can be null is no folder found in dcim
            if (realLocation != null) {
                //real location found
                return realLocation;
            }else{
                return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            }
        }
    }

    /**
     * Writes the bitmap as PNG named name plus ".png" in the chosen folder, replacing any file of
     * that name. It then asks the media scanner to index the file. Returns true once the file is
     * written, and false if writing throws.
     */
    public static boolean saveBitmapToGallery(Context context , Bitmap bitmap , int arraySize , int noImage , String name){
        boolean done = false;
        File cameraFolder = getCameraDirectory();

        // Creates the folder when it does not exist yet.
        if(!cameraFolder.exists()){
            cameraFolder.mkdirs();
        }

        File file = new File(cameraFolder, name + ".png");

        try (FileOutputStream fileOutputStream = new FileOutputStream (file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG , 100 , fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            done = true;

            // Tell the media scanner about the new file so that it is
            // immediately available to the user.
            Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            scanFileIntent.setData(contentUri);
            context.sendBroadcast(scanFileIntent);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return done;
    }

}
