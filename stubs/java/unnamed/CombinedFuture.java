package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.ArrayList;
import java.util.List;

// Stands in for Guava's CollectionFuture.ListFuture: the values of all futures, in order.
public class CombinedFuture<V> extends SettableResult<List<V>> {
    /**
     * Values are added in the order the futures complete, unlike Guava's ListFuture, which keeps
     * input order; allMustSucceed is ignored.
     */
    public CombinedFuture(boolean allMustSucceed, ImmutableList<? extends ListenableFuture<? extends V>> futures, Object unused) {
        List<V> values = new ArrayList<>();
        for (ListenableFuture<? extends V> future : futures) {
            future.addListener(() -> {
                try {
                    values.add(Uninterruptibles.getUninterruptibly(future));
                } catch (Exception e) {
                    setException(e);
                }
                if (values.size() == futures.size()) {
                    set(values);
                }
            }, MoreExecutors.directExecutor());
        }
    }
}
