/*
 * Collects ResetFilterSpec resources so they can be torn down together, keeping them either in a
 * BalanceStore open-addressing table (kind 0) or a lazily created LinkedList (other kinds). add,
 * remove, clear and dispose all read the volatile disposed flag first and recheck it under the
 * object's monitor; dispose sets it once for good, after which add disposes incoming items instead
 * of keeping them. clear and dispose detach the container under the lock and then dispose its
 * items outside it, gathering failures so every item is still attempted.
 */
package disposables;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import je.CompositeException;

import uf.AmountConverter;

import we.ApplicationsEvent;
import we.BalanceStore;

import le.Disposable;

public final class Disposables implements ResetFilterSpec, Disposable {
    // 0: resources kept in an open-addressing set, otherwise in a linked list
    public final int kind;
    /**
     * Written only inside dispose, under the monitor, and never reset; being volatile, it lets
     * callers skip the lock once disposal has happened.
     */
    public volatile boolean disposed;
    /**
     * Null until the first add and again after clear or dispose; its runtime type follows kind,
     * and each method casts it accordingly.
     */
    public Object resources;

    public Disposables(int kind) {
        this.kind = kind;
    }

    /**
     * Walks the raw slot array of the set, so empty slots and non-ResetFilterSpec entries are
     * skipped. Each failure goes through AmountConverter.throwIfFatal before being kept; one
     * failure is rethrown via ApplicationsEvent.wrap, two or more as a CompositeException, and a
     * null store does nothing.
     */
    public static void disposeAll(BalanceStore balanceStore) {
        if (balanceStore == null) {
            return;
        }
        List errors = null;
        for (Object item : balanceStore.keys) {
            if (item instanceof ResetFilterSpec) {
                try {
                    ((ResetFilterSpec) item).dispose();
                } catch (Throwable error) {
                    AmountConverter.throwIfFatal(error);
                    if (errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(error);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ApplicationsEvent.wrap((Throwable) errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    /**
     * Returns true when the item is stored. The recheck under the lock covers a dispose racing
     * with the unlocked read; the list form appends duplicates again, since it has no uniqueness
     * check.
     */
    public final boolean add(ResetFilterSpec document) {
        List list;
        switch (this.kind) {
            case 0:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            BalanceStore set = (BalanceStore) this.resources;
                            if (set == null) {
                                set = new BalanceStore();
                                this.resources = set;
                            }
                            set.add(document);
                            return true;
                        }
                    }
                }
                // Reached only when already disposed: the item is disposed right away rather than
                // left unowned, and false tells the caller it was not kept.
                document.dispose();
                return false;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            list = (List) this.resources;
                            if (list == null) {
                                list = new LinkedList();
                                this.resources = list;
                            }
                            list.add(document);
                            return true;
                        }
                    }
                }
                document.dispose();
                return false;
        }
    }

    /**
     * Empties the container without marking it disposed, so later adds still succeed. It reads
     * resources as a BalanceStore for kind 0 and as a List otherwise.
     */
    public final void clear() {
        BalanceStore set = null;
        List list = null;
        if (this.disposed) {
            return;
        }
        synchronized (this) {
            if (!this.disposed) {
                if (this.kind == 0) {
                    set = (BalanceStore) this.resources;
                } else {
                    list = (List) this.resources;
                }
                // Detaching the container under the lock means items added after this point go
                // into a fresh container and are not disposed by this call.
                this.resources = null;
            } else {
                return;
            }
        }
        // Only one of set and list is non-null and both helpers return at once on null, so no kind
        // check is needed; they run outside the monitor.
        disposeAll(set);
        disposeList(list);
    }

    /**
     * Same error handling as disposeAll, but every element is cast and disposed without a type
     * filter.
     */
    private static void disposeList(List list) {
        if (list == null) {
            return;
        }
        List errors = null;
        for (Object item : list) {
            try {
                ((ResetFilterSpec) item).dispose();
            } catch (Throwable error) {
                AmountConverter.throwIfFatal(error);
                if (errors == null) {
                    errors = new ArrayList();
                }
                errors.add(error);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ApplicationsEvent.wrap((Throwable) errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    /**
     * Both kinds read the same flag; clear never sets it, so an emptied container still reports
     * false.
     */
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return this.disposed;
            default:
                return this.disposed;
        }
    }

    /**
     * Takes the item out without disposing it; returns false when disposed, when nothing was ever
     * added, or when the item is absent, and throws on null.
     */
    public final boolean remove(ResetFilterSpec document) {
        switch (this.kind) {
            case 0:
                if (document == null) {
                    throw new NullPointerException("disposables is null");
                }
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            BalanceStore set = (BalanceStore) this.resources;
                            if (set != null) {
                                Object[] keys = set.keys;
                                int mask = set.mask;
                                // The hash code is multiplied, then its high half is folded into
                                // the low half before masking: for hashCode 1 and mask 15 the
                                // product is 0x9E3779B9, folding gives 0x9E37E78E, and the start
                                // slot is 14.
                                int hash = document.hashCode() * -1640531527;
                                int index = (hash ^ (hash >>> 16)) & mask;
                                Object existing = keys[index];
                                if (existing != null) {
                                    if (existing.equals(document)) {
                                        set.removeEntry(index, mask, keys);
                                        return true;
                                    }
                                    // linear probing until the item or an empty slot is found
                                    Object probe;
                                    do {
                                        // Masking wraps the index, so probing from slot 15 with
                                        // mask 15 continues at slot 0.
                                        index = (index + 1) & mask;
                                        probe = keys[index];
                                        if (probe == null) {
                                            return false;
                                        }
                                    } while (!probe.equals(document));
                                    set.removeEntry(index, mask, keys);
                                    return true;
                                }
                            }
                        } else {
                            return false;
                        }
                    }
                }
                return false;
            default:
                if (document == null) {
                    throw new NullPointerException("Disposable item is null");
                }
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List list = (List) this.resources;
                            if (list != null) {
                                // LinkedList.remove matches with equals and removes only the first
                                // occurrence when the item was added twice.
                                if (list.remove(document)) {
                                    return true;
                                }
                            }
                        } else {
                            return false;
                        }
                    }
                }
                return false;
        }
    }

    /**
     * Only the first call, decided under the lock, detaches and disposes the resources; later
     * calls return without effect.
     */
    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                if (!this.disposed) {
                    BalanceStore set = null;
                    synchronized (this) {
                        if (!this.disposed) {
                            this.disposed = true;
                            set = (BalanceStore) this.resources;
                            this.resources = null;
                        } else {
                            return;
                        }
                    }
                    disposeAll(set);
                    return;
                }
                return;
            default:
                if (!this.disposed) {
                    List<ResetFilterSpec> list = null;
                    synchronized (this) {
                        if (!this.disposed) {
                            this.disposed = true;
                            List current = (List) this.resources;
                            this.resources = null;
                            list = current;
                        } else {
                            return;
                        }
                    }
                    // Repeats disposeList inline: every item is tried, and failures are reported
                    // only after the loop, singly wrapped or as a CompositeException.
                    if (list != null) {
                        List errors = null;
                        for (ResetFilterSpec item : list) {
                            try {
                                item.dispose();
                            } catch (Throwable error) {
                                AmountConverter.throwIfFatal(error);
                                if (errors == null) {
                                    errors = new ArrayList();
                                }
                                errors.add(error);
                            }
                        }
                        if (errors != null) {
                            if (errors.size() == 1) {
                                throw ApplicationsEvent.wrap((Throwable) errors.get(0));
                            }
                            throw new CompositeException(errors);
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
