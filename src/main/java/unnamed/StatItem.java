package unnamed;

/** A usage statistic as stored in the "stats_list" preference. */
public class StatItem {
}
