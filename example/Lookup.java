/*
 * Reads a numeric id and an optional data value from the command line. It looks that pair up in
 * six version material tables and prints each result with its id and data. Tables up to 1.12.2
 * match the id and data pair, 1.13.2 and 1.14.4 match the id alone, and 1.15.1 is read by array
 * index.
 */
import at.solvorio.bukkitforcedhosts.framework.minecraft.versions.material.Material;
import at.solvorio.bukkitforcedhosts.framework.minecraft.versions.material.implementations.Material1112;
import at.solvorio.bukkitforcedhosts.framework.minecraft.versions.material.implementations.Material1122;
import at.solvorio.bukkitforcedhosts.framework.minecraft.versions.material.implementations.Material1132;
import at.solvorio.bukkitforcedhosts.framework.minecraft.versions.material.implementations.Material1144;
import at.solvorio.bukkitforcedhosts.framework.minecraft.versions.material.implementations.Material1151;
import at.solvorio.bukkitforcedhosts.framework.minecraft.versions.material.implementations.Material1710;

public class Lookup {

    public static void main(final String[] args) {
        // With no arguments the usage line goes to stderr and the process exits with status 2.
        if (args.length == 0) {
            System.err.println("usage: java -cp target/classes example/Lookup.java ID [DATA]");
            System.exit(2);
        }
        // A non-numeric argument makes parseInt throw NumberFormatException, which ends the run.
        final int id = Integer.parseInt(args[0]);
        // A missing data argument counts as 0, so "373" alone looks up the pair 373 and 0.
        final int data = args.length > 1 ? Integer.parseInt(args[1]) : 0;

        print("1.7.10", Material1710.fromIdData(id, data));
        print("1.11.2", Material1112.fromIdData(id, data));
        print("1.12.2", Material1122.fromIdData(id, data));
        print("1.13.2", Material1132.fromId(id));
        print("1.14.4", Material1144.fromId(id));
        // Indexing values() directly would throw ArrayIndexOutOfBoundsException for a negative id
        // or an id past the end, so the range is checked first.
        if (id >= 0 && id < Material1151.values().length) {
            print("1.15.1", Material1151.values()[id]);
        } else {
            System.out.println("1.15.1  no constant");
        }
    }

    private static void print(final String version, final Material material) {
        System.out.println(version + "  " + material + "  id=" + material.getId() + " data=" + material.getData());
    }
}
