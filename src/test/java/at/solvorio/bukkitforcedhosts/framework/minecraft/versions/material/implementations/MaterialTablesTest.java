/*
 * Checks the per-version material tables. The 1.7.10, 1.11.2 and 1.12.2 tables must resolve exact
 * id and data pairs, and any other pair, including a known id with an unlisted data value, must
 * give that table's UNKNOWN. The 1.13.2 and 1.14.4 tables resolve by id alone, and 1.15.1 is read
 * by index, with every id equal to its ordinal. Round-trip loops over every constant show that no
 * two constants in a table share a key.
 */
package at.solvorio.bukkitforcedhosts.framework.minecraft.versions.material.implementations;

import at.solvorio.bukkitforcedhosts.framework.minecraft.versions.material.Material;
import org.junit.jupiter.api.Test;

import java.util.function.IntFunction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class MaterialTablesTest {

    @Test
    void looksUp1710ByIdAndData() {
        assertSame(Material1710.WATER_BOTTLE, Material1710.fromIdData(373, 0));
        assertSame(Material1710.REGENERATION_POTION, Material1710.fromIdData(373, 8193));
        // The data value is passed as a sum, 16387 here, and must equal the constant's stored data
        // exactly.
        assertSame(Material1710.FIRE_RESISTANCE_SPLASH, Material1710.fromIdData(373, 8195 + 8192));
        assertSame(Material1710.REGENERATION_SPLASH_2, Material1710.fromIdData(373, 8225 + 8192));
    }

    @Test
    void looksUp1112ByIdAndData() {
        assertSame(Material1112.SLIGHTLY_DAMAGED_ANVIL, Material1112.fromIdData(145, 1));
    }

    @Test
    void looksUp1122ByIdAndData() {
        assertSame(Material1122.BLACK_BANNER, Material1122.fromIdData(425, 0));
        assertSame(Material1122.BLACK_BED, Material1122.fromIdData(355, 15));
    }

    @Test
    void looksUp1132ById() {
        assertSame(Material1132.COBBLESTONE, Material1132.fromId(12));
    }

    @Test
    void looksUp1144ById() {
        assertSame(Material1144.GRASS_BLOCK, Material1144.fromId(8));
    }

    @Test
    void finds1151ByIdAsIndex() {
        assertEquals(1, Material1151.STONE.getId());
        // Index 883 is the last valid index, since the table length is 884.
        assertSame(Material1151.HONEYCOMB_BLOCK, Material1151.values()[883]);
    }

    @Test
    void readsAnyVersionThroughMaterial() {
        // Results are held as the Material interface, so id and data are read the same way
        // whatever the version.
        final Material legacy = Material1710.fromIdData(373, 8193);
        assertEquals(373, legacy.getId());
        assertEquals(8193, legacy.getData());
        final Material modern = Material1132.fromId(12);
        assertEquals(12, modern.getId());
        // Modern constants report data 0.
        assertEquals(0, modern.getData());
    }

    @Test
    void dataVariantsDoNotFallBackAndIdsAloneDoNotMatch() {
        assertSame(Material1710.UNKNOWN, Material1710.fromIdData(35, 16));
        assertSame(Material1710.UNKNOWN, Material1710.fromIdData(1, 2));
        assertSame(Material1112.UNKNOWN, Material1112.fromIdData(35, 16));
        assertSame(Material1112.UNKNOWN, Material1112.fromIdData(145, 3));
        assertSame(Material1112.UNKNOWN, Material1112.fromIdData(44, 2));
        assertSame(Material1112.UNKNOWN, Material1112.fromIdData(31, 0));
        assertSame(Material1122.UNKNOWN, Material1122.fromIdData(145, 3));
    }

    @Test
    void absentPairsAndIdsGiveUnknown() {
        // Every id from 198 through 255 is absent from the 1.7.10 table.
        for (int id = 198; id <= 255; id++) {
            assertSame(Material1710.UNKNOWN, Material1710.fromIdData(id, 0), "1.7.10 id " + id);
        }
        assertSame(Material1710.UNKNOWN, Material1710.fromIdData(-5, 0));
        assertSame(Material1112.UNKNOWN, Material1112.fromIdData(-5, 0));
        assertSame(Material1122.UNKNOWN, Material1122.fromIdData(-5, 0));
        assertSame(Material1132.UNKNOWN, Material1132.fromId(-5));
        // The ids 790 and 877 lie past the end of their tables, so they give UNKNOWN instead of
        // throwing.
        assertSame(Material1132.UNKNOWN, Material1132.fromId(790));
        assertSame(Material1144.UNKNOWN, Material1144.fromId(-5));
        assertSame(Material1144.UNKNOWN, Material1144.fromId(877));
        // 1.15.1 has no lookup returning UNKNOWN, so its bound is pinned by length instead: valid
        // ids run from 0 to 883.
        assertEquals(884, Material1151.values().length);
    }

    @Test
    void everyPairFindsItsOwnConstant() {
        // Each constant's own pair must map back to that same constant. If two constants shared a
        // pair, one would shadow the other and the loop would fail.
        for (final Material1710 mat : Material1710.values()) {
            assertSame(mat, Material1710.fromIdData(mat.getId(), mat.getData()));
        }
        for (final Material1112 mat : Material1112.values()) {
            assertSame(mat, Material1112.fromIdData(mat.getId(), mat.getData()));
        }
        for (final Material1122 mat : Material1122.values()) {
            assertSame(mat, Material1122.fromIdData(mat.getId(), mat.getData()));
        }
    }

    @Test
    void everyIdIsUniqueAndEqualsItsOrdinal() {
        assertIdsAreOrdinals(Material1132.values(), Material1132::fromId);
        assertIdsAreOrdinals(Material1144.values(), Material1144::fromId);
        // For 1.15.1 the lookup is plain array indexing, matching how Lookup reads it.
        assertIdsAreOrdinals(Material1151.values(), id -> Material1151.values()[id]);
    }

    /**
     * The Enum and Material bound lets the helper read name(), ordinal() and getId() from the same
     * value.
     */
    private static <M extends Enum<M> & Material> void assertIdsAreOrdinals(final M[] values, final IntFunction<M> lookup) {
        for (final M mat : values) {
            // UNKNOWN is skipped because it is only the fallback result and is not held to the
            // id-equals-ordinal rule.
            if (!"UNKNOWN".equals(mat.name())) {
                assertEquals(mat.ordinal(), mat.getId(), mat.name());
                assertSame(mat, lookup.apply(mat.getId()));
            }
        }
    }
}
