/*
 * Restarts the app process. perform() may first wipe the app's data directory except lib, then
 * answers true, signals the latch and starts an AppRestarter thread. Without an Application it
 * still answers true and starts no thread.
 */
package com.welvitro.testing;

import android.app.Application;

import java.io.File;

public class RestartProcessTask extends AnswerTaskBase {


    /**
     * Deletes depth-first, so each directory is empty before its own delete. The first child that
     * fails stops the walk and returns false, leaving later siblings in place.
     */
    static public boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    @Override
    protected void perform(){
        Application mainApp = MessageLoop.getApplication();
        if (mainApp != null){
            Thread t = new Thread(new AppRestarter(this, mainApp));

            // A first param other than "0" requests the wipe; with no params nothing is deleted.
            if ((this.request.params.size() > 0) && !this.request.params.get(0).equals("0")){
                clearAppData(mainApp);
            }

            answer.addValue(true, Boolean.TYPE.getName());
            this.latch.signal();
            t.start();
        } else {
            answer.addValue(true, Boolean.TYPE.getName());
            this.latch.signal();
        }

    }


    protected void clearAppData(Application mainApp){
        File cacheDir = mainApp.getCacheDir();
        // The cache directory's parent is treated as the app's data root, and every entry there
        // except "lib" is removed.
        String libDirName = cacheDir.getParent();
        File libDir = new File(libDirName);


        if (libDir.exists()){
            String[] listOfFiles = libDir.list();
            for(String fileName : listOfFiles ){
                if (!fileName.equals("lib"))
                    deleteRecursively(new File(libDir, fileName));
            }
        }
    }

}
