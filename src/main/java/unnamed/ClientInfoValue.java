/*
 * Value holder pairing a client type with Android client details, where equality, hashing and the
 * text form all depend on just those two fields, either of which may be null.
 */
package unnamed;

public final class ClientInfoValue extends ClientInfo {

    public final ClientInfo.ClientType clientType;

    public final AndroidClientInfo androidClientInfo;

    public ClientInfoValue(
            ClientInfo.ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }


    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (that instanceof ClientInfo) {
            ClientInfoValue other = (ClientInfoValue) that;
            // A null field matches only a null field; otherwise that field's own equals decides.
            return (clientType == null ? other.clientType == null : clientType.equals(other.clientType))
                    && (androidClientInfo == null ? other.androidClientInfo == null : androidClientInfo.equals(other.androidClientInfo));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in order: start at 1, multiply by 1000003, XOR the type hash, multiply
        // again, XOR the Android info hash. A null field adds 0, so two nulls give 1000003 *
        // 1000003 wrapped to int.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (clientType == null) ? 0 : clientType.hashCode();
        h$ *= 1000003;
        h$ ^= (androidClientInfo == null) ? 0 : androidClientInfo.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Prints as ClientInfo{clientType=..., androidClientInfo=...}, using each field's toString
        // or the text null.
        return new StringBuilder("ClientInfo{")
                .append("clientType=")
                .append(clientType)
                .append(", ")
                .append("androidClientInfo=")
                .append(androidClientInfo)
                .append("}")
                .toString();
    }

}
