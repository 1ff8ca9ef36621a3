/*
 * Builds an IItem from a game item, a price, a count, an int enchantment value and an
 * enchantment-to-integer map.
 */
package wtf.season.ui.ab.factory;

import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;

import wtf.season.ui.ab.model.IItem;

public interface ItemFactory {

    IItem createNewItem(Item item, int price, int count, int enchantment, Map<Enchantment, Integer> enchantments);

}
