package com.talrodex.crmonitorfree;

import anywheresoftware.b4a.keywords.Common;

public class buildarray {
private static buildarray mostCurrent = new buildarray();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
// Stores one x/y/z sample and its time offset; raises EndCycles when the last slot has been filled
public static String  _addsample(anywheresoftware.b4a.BA _ba,float[] _s) throws Exception{
// The index advances before the writes, so it always points at the newest sample. Every array must
// have at least lastSampleIndex+1 slots.
_cycleindex = _cycleindex+1;
mostCurrent._fftmod.samplesX[_cycleindex] = _s[0];
mostCurrent._fftmod.samplesY[_cycleindex] = _s[1];
mostCurrent._fftmod.samplesZ[_cycleindex] = _s[2];
// Milliseconds since startTime, so the first cycle's timestamps start near zero rather than at
// wall-clock time.
mostCurrent._fftmod.sampleTimes[_cycleindex] = anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._fftmod.startTime;
if (_cycleindex==mostCurrent._fftmod.lastSampleIndex) { 
// start again at the beginning of the arrays
_cycleindex = -1;
// The counter and index reset happen before EndCycles is raised, so the handler sees the finished
// cycle counted and the next sample lands in slot 0.
mostCurrent._main._cycletotal = mostCurrent._main._cycletotal+1;
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba,_eventname,"EndCycles");
 };
return "";
}
public static String  _process_globals() throws Exception{
_eventname = "";
_cycleindex = 0;
// -1 so that the first sample goes to index 0
_cycleindex = -1;
return "";
}
public Common __c = null;
public static int _cycleindex = 0;
public static String _eventname = "";
public main _main = null;
public fftmod _fftmod = null;
public graphs _graphs = null;
public fftmod2 _fftmod2 = null;
}
