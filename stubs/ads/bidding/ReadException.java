/*
 * Extends Exception directly, while protobuf-lite's InvalidProtocolBufferException extends
 * IOException, so a catch of IOException does not catch this stub.
 */
package ads.bidding;

/** Stands in for protobuf-lite's InvalidProtocolBufferException, as the schema's merge declares it. */
public class ReadException extends Exception {
    public ReadException(String message) {
        super(message);
    }
}
