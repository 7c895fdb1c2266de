package com.belbenor.app.helper;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 工具类
 *
 * 获取指定目录或文件大小
 */
public class FileSizeUtils {
    /**
     * 格式化单位
     * @param size  文件大小
     * @param type  单位：1 B，2 KB，3 MB，4 GB
     */
    private static double formatSize(long size, int type){
        double returnValue = 0;
        // Rounding to two places: 1536 bytes as type 2 gives 1.5.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        switch (type){
            case 1: // B
                returnValue = size;
                break;
            case 2: // KB
                returnValue = size/(double)1024;
                break;
            case 3: // MB
                returnValue = size/(double)(1024*1024);
                break;
            case 4: // GB
                // 1024*1024*1024 still fits in an int, so this does not overflow.
                returnValue = size/(double)(1024*1024*1024);
                break;
        }
        // Any other type value leaves 0 and returns 0.0. The text is formatted with a '.'
        // decimal separator so that it parses in any default locale.
        return Double.valueOf(df.format(returnValue));
    }
    /**
     * 调用此方法自动计算指定文件或指定文件夹的大小
     * @param filePath  文件路径
     * @param type  单位：1 B，2 KB，3 MB，4 GB
     * @return 按指定单位换算后的大小
     */
    public static double getFileSize(String filePath, int type){
        File f=new File(filePath);
        long size = 0;
        try {
            if(f.isDirectory()){
                // On any exception the size stays 0, so the caller cannot tell a failure from an
                // empty file.
                size = getDirectorySize(f);
            }else {
                size = getFileLength(f);
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.e("获取文件大小","获取失败!");
        }
        return formatSize(size, type);
    }
    /**
     * 文件大小
     * @param f 文件
     */
    private static long getFileLength(File f)throws Exception{
        long size = 0;
        if (f.exists()){
            FileInputStream fis = new FileInputStream(f);
            // available() is an int, so files of 2 GB or more are not counted in full.
            size = fis.available();
            fis.close();
        }else{
            // A missing path counts as 0.
            Log.e("获取文件大小","文件不存在!");
        }
        return size;
    }
    /**
     * 文件目录大小
     * @param file 目录
     */
    private static long getDirectorySize(File file)throws Exception{
        //取得当前目录下所有文件和文件夹
        File[] list = file.listFiles();
        long size = 0;
        // listFiles returns null for an unreadable directory; that throws here, and the caller
        // turns it into a total of 0.
        for(int i=0; i<list.length; i++){
            //如果是文件夹（文件夹下还有文件夹）递归计算其内容的总大小
            if(list[i].isDirectory()){
                size = size + getDirectorySize(list[i]);
            }else{ //如果是文件则直接累加其大小
                size = size + getFileLength(list[i]);
            }
        }
        return  size;
    }
}
