package com.talrodex.crmonitorfree;

public class main extends android.app.Activity {
public static int _cycletotal = 0;
public static int _cameratype = 0;
}
