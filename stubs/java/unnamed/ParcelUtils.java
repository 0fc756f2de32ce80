package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

// Stands in for Play services' SafeParcelWriter/SafeParcelReader and the ads SDK's parcel helpers.
public class ParcelUtils {
    /**
     * Field ids and writeNull flags are ignored: values go out in order with no header, unlike
     * SafeParcelWriter, which tags and sizes each field.
     */
    public static int beginObjectHeader(Parcel parcel) {
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        parcel.writeString(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(value);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> values, boolean writeNull) {
        parcel.writeStringList(values);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static int readObjectHeader(Parcel parcel) {
        return parcel.dataSize();
    }

    public static int readInt(Parcel parcel, int header) {
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        return parcel.readString();
    }

    public static int readSize(Parcel parcel, int header) {
        return 0;
    }

    public static void checkSize(Parcel parcel, int size, int required) {
    }

    public static void skipUnknownField(Parcel parcel, int header) {
    }

    /**
     * Nothing is checked here, unlike SafeParcelReader, which throws when the position is not at
     * end.
     */
    public static void ensureAtEnd(Parcel parcel, int end) {
    }

    public static void copyStream(InputStream input, OutputStream output, boolean close) {
    }
}
