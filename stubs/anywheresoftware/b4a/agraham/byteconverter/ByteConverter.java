// Stand-in for the Basic4android ByteConverter library: the one member this app calls.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter
{
    /** Copies count elements from source at sourceIndex into dest at destIndex. */
    public void ArrayCopy(Object source, int sourceIndex, Object dest, int destIndex, int count)
    {
        System.arraycopy(source, sourceIndex, dest, destIndex, count);
    }
}
