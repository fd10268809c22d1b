/*
 * Prints one time-based, one random and one name-based GUID from a default generator, then checks
 * that the time-based one comes back equal after a round trip through its 32-digit hex form.
 */
import com.sap.guid.*;

/**
 * The library's example: makes GUIDs of each kind and reads them back.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        IGUIDGenerator generator = new GUIDGeneratorFactory().createGUIDGenerator();
        IGUID time = generator.createGUID();
        System.out.println("time-based: " + time + " version " + time.getVersion() + " timestamp " + time.getTimestamp() + " clock sequence " + time.getClockSeq());
        System.out.println("random: " + generator.createGUID(IGUID.VERSION_RANDOM));
        // Needs a command-line argument; without one, args[0] throws before any name is hashed.
        System.out.println("name-based of " + args[0] + ": " + generator.createGUID(args[0]));
        System.out.println("time-based parsed back from " + time.toHexString() + " equals it: " + generator.parseHexGUID(time.toHexString()).equals(time));
    }
}
