/*
 * Parcelable creator that rebuilds a MetricData from a parcel holding one header-delimited object.
 * It reads each field header, dispatches on its low 16 bits as the field id and fills local
 * values. Once the end position is reached, it builds the object. newArray makes arrays typed as
 * MetricData.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetricDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readObjectHeader gives the end position that bounds the loop; ensureAtEnd then checks
        // the parcel position against it.
        int end = ParcelUtils.readObjectHeader(parcel);
        Long longValue = null;
        Float floatValue = null;
        Double doubleValue = null;
        // Fields missing from the parcel keep these defaults: 0 for version and timestamp, null
        // for all the others.
        long timestamp = 0;
        String name = null;
        int version = 0;
        String stringValue = null;
        String origin = null;

        // Each field is read by its id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            // The field id sits in the low 16 bits, but the ParcelUtils readers receive the whole
            // header, not just the id.
            int header = parcel.readInt();
            switch (0xffff & header) {
                case 1: {
                    version = ParcelUtils.readInt(parcel, header);
                    break;
                }
                case 2: {
                    name = ParcelUtils.readString(parcel, header);
                    break;
                }
                case 3: {
                    timestamp = ParcelUtils.readLong(parcel, header);
                    break;
                }
                case 4: {
                    // A size of zero encodes an absent boxed value, read as null. A nonzero size
                    // is checked against 8 before the long is read.
                    int size = ParcelUtils.readSize(parcel, header);
                    if (size == 0) {
                        longValue = null;
                    } else {
                        ParcelUtils.checkSize(parcel, size, 8);
                        longValue = Long.valueOf(parcel.readLong());
                    }
                    break;
                }
                case 5: {
                    // Same nullable pattern as field 4, but for a float checked against 4 bytes.
                    int size2 = ParcelUtils.readSize(parcel, header);
                    if (size2 == 0) {
                        floatValue = null;
                    } else {
                        ParcelUtils.checkSize(parcel, size2, 4);
                        floatValue = Float.valueOf(parcel.readFloat());
                    }
                    break;
                }
                case 6: {
                    stringValue = ParcelUtils.readString(parcel, header);
                    break;
                }
                case 7: {
                    origin = ParcelUtils.readString(parcel, header);
                    break;
                }
                case 8: {
                    // Same nullable pattern again, for a double checked against 8 bytes.
                    int size3 = ParcelUtils.readSize(parcel, header);
                    if (size3 == 0) {
                        doubleValue = null;
                    } else {
                        ParcelUtils.checkSize(parcel, size3, 8);
                        doubleValue = Double.valueOf(parcel.readDouble());
                    }
                    break;
                }
                default: {
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        ParcelUtils.ensureAtEnd(parcel, end);
        return new MetricData(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) { return new MetricData[size]; }
}
