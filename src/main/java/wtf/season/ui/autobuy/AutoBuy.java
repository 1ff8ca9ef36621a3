/*
 * Value object pairing a game item with a price, a count, an enchantment map and four boolean
 * flags, all final and set once in the constructor. Lombok's @Data supplies the getters. Because
 * equals, hashCode and toString are written out here, Lombok does not generate its own versions of
 * those three. Equality and hashing both cover all eight fields, so two instances with the same
 * contents are interchangeable as keys in hash-based collections.
 */
package wtf.season.ui.autobuy;

import java.util.HashMap;

import lombok.Data;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;

@Data
public final class AutoBuy {

    private final Item item;
    private final int price;
    private final int count;
    /**
     * The map is compared with HashMap.equals, which compares contents, so two maps holding the
     * same entries match whatever order they were filled in.
     */
    private final HashMap<Enchantment, Integer> enchanments;
    private final boolean enchantment, items, fake, don;

    public AutoBuy(Item item, int price, int count, HashMap<Enchantment, Integer> enchanments, boolean enchantment, boolean items, boolean fake,
                   boolean don) {
        this.item = item;
        this.price = price;
        this.count = count;
        this.enchanments = enchanments;
        this.enchantment = enchantment;
        this.items = items;
        this.fake = fake;
        this.don = don;
    }

    /**
     * Compares the cheap primitive fields first and returns at the first difference, then compares
     * item and map null-safely, where two nulls count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AutoBuy)) return false;
        final AutoBuy other = (AutoBuy) o;
        if (getPrice() != other.getPrice()) return false;
        if (getCount() != other.getCount()) return false;
        if (isEnchantment() != other.isEnchantment()) return false;
        if (isItems() != other.isItems()) return false;
        if (isFake() != other.isFake()) return false;
        if (isDon() != other.isDon()) return false;
        final Object this$item = getItem();
        final Object other$item = other.getItem();
        if (this$item == null ? other$item != null : !this$item.equals(other$item)) return false;
        final Object this$enchanments = getEnchanments();
        final Object other$enchanments = other.getEnchanments();
        if (this$enchanments == null ? other$enchanments != null : !this$enchanments.equals(other$enchanments)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects always hash alike; for example price 10
        // and count 1 give 1*59+10 = 69, then 69*59+1 = 4072 before the flags are mixed in.
        // Overflow wraps silently.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + getPrice();
        result = result * PRIME + getCount();
        // A true flag adds 79 and a false flag adds 97, so flipping any one flag changes the hash.
        result = result * PRIME + (isEnchantment() ? 79 : 97);
        result = result * PRIME + (isItems() ? 79 : 97);
        result = result * PRIME + (isFake() ? 79 : 97);
        result = result * PRIME + (isDon() ? 79 : 97);
        final Object $item = getItem();
        // A null item or map adds the constant 43, which keeps null fields from throwing.
        result = result * PRIME + ($item == null ? 43 : $item.hashCode());
        final Object $enchanments = getEnchanments();
        result = result * PRIME + ($enchanments == null ? 43 : $enchanments.hashCode());
        return result;
    }

    /**
     * Prints all eight fields in declaration order, with each map shown through its own toString.
     */
    @Override
    public String toString() {
        return "AutoBuy(item=" + this.getItem() + ", price=" + this.getPrice() + ", count=" + this.getCount() + ", enchanments="
                + this.getEnchanments() + ", enchantment=" + this.isEnchantment() + ", items=" + this.isItems() + ", fake=" + this.isFake()
                + ", don=" + this.isDon() + ")";
    }
}
