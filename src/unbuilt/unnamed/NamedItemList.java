/*
 * Message with a name and a label, each flagged in bitField0 once set, a repeated list of ListItem
 * and an int field. The items list is copy-on-write: it starts as the shared empty list, and every
 * mutator first calls ensureItemsCapacity, which swaps an immutable list for a mutable copy before
 * changing it. A registered default instance backs handleMethod, builders and the parser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NamedItemList extends ProtoMessageBase {

    private final static NamedItemList DEFAULT_INSTANCE;

    /**
     * Bit 1 marks the name as set and bit 2 the label; hasName and hasLabel read them.
     */
    private int bitField0;

    private String label;

    private ItemList items;

    private String name;

    private int extraValue;

    public final void setItem(int i, ListItem item) {
        // ensureItemsCapacity runs first, so the write goes to a mutable list rather than the
        // shared empty one.
        ensureItemsCapacity();
        this.items.set(i, item);
    }

    public final void addItem(ListItem item) {
        ensureItemsCapacity();
        this.items.add(item);
    }

    public final void addAllItems(ArrayList arrayList) {
        ensureItemsCapacity();
        MessageBuilder.addAll(arrayList, this.items);
    }

    public final void clearItems() {
        // Resets to the shared empty list; the next mutator copies it before writing.
        this.items = ArrayItemList.EMPTY;
    }

    public final void setName(String str) {
        // A null name throws before the presence bit is set, leaving the message unchanged.
        Objects.requireNonNull(str);
        this.bitField0 |= 1;
        this.name = str;
    }

    public final void setLabel(String str) {
        Objects.requireNonNull(str);
        this.bitField0 |= 2;
        this.label = str;
    }

    static {
        NamedItemList namedItemList = new NamedItemList();
        DEFAULT_INSTANCE = namedItemList;
        ProtoMessageBase.registerDefault(NamedItemList.class, namedItemList);
    }

    @Override
    public final Object handleMethod(int i) {
        // As in the other messages, the argument minus 1 selects schema info, a new instance, a
        // builder, the default or the parser, and anything else yields null.
        int r = i - 1;
        return switch (r) {
            case 2 ->
                new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ListItem.class, "", "", "", ValueVerifier.INSTANCE});
            case 3 ->
                new NamedItemList();
            case 4 ->
                new NamedItemListBuilder(DEFAULT_INSTANCE);
            case 5 ->
                DEFAULT_INSTANCE;
            case 6 ->
                ProtoMessageBase.parserFor(NamedItemList.class);
            default -> {
                yield null;
            }
        };
    }

    public final void ensureItemsCapacity() {
        ItemList itemList = this.items;
        boolean mutable = ((AbstractItemList) itemList).isMutable;
        if (!mutable) {
            // The copy gets twice the current size as capacity: 3 items give 6, while an empty
            // list asks for 0.
            int i = itemList.size();
            int i2 = i << 1;
            this.items = itemList.copyWithCapacity(i2);
        }
    }

    public NamedItemList() {
        this.items = ArrayItemList.EMPTY;
        // Strings start empty and presence bits clear, so hasName is false until setName runs.
        this.name = "";
        this.label = "";
    }

    public static NamedItemListBuilder newBuilder() {
        return (NamedItemListBuilder) DEFAULT_INSTANCE.makeBuilder();
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 2) != 0;
    }

    public static NamedItemListBuilder newBuilderFrom(NamedItemList namedItemList) {
        // Starts from a builder of the default instance and merges the given message into it.
        MessageBuilder builder = DEFAULT_INSTANCE.makeBuilder();
        builder.mergeWith(namedItemList);
        return (NamedItemListBuilder) builder;
    }

    public final List getItems() {
        // Returns the held list object itself, not a copy.
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final ListItem getItem(int i) {
        return (ListItem) this.items.get(i);
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }
}
