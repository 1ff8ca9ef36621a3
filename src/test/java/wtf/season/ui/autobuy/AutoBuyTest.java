/*
 * Builds two AutoBuy entries from the same item, price, count and flags, one holding a separate
 * copy of the enchantment map, and checks that they are equal, hash alike and print alike.
 * Changing one flag or emptying the map must break equality.
 */
package wtf.season.ui.autobuy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;

class AutoBuyTest {

    @Test
    void entriesCompareByAllFields() {
        Item item = new Item();
        HashMap<Enchantment, Integer> enchantments = new HashMap<>();
        enchantments.put(new Enchantment(), 5);
        AutoBuy entry = new AutoBuy(item, 1000, 1, enchantments, true, false, false, false);
        AutoBuy copy = new AutoBuy(item, 1000, 1, new HashMap<>(enchantments), true, false, false, false);

        assertEquals(entry, copy);
        assertEquals(entry.hashCode(), copy.hashCode());
        assertEquals(copy.toString(), entry.toString());
        // The expected prefix fixes the field names and order in toString, so renaming or
        // reordering those fields fails here.
        assertTrue(entry.toString().startsWith("AutoBuy(item=" + item + ", price=1000, count=1, enchanments={"));
        assertNotEquals(entry, new AutoBuy(item, 1000, 1, enchantments, true, false, true, false));
        assertNotEquals(entry, new AutoBuy(item, 1000, 1, new HashMap<>(), true, false, false, false));
    }
}
