// Stand-in for Vungle's ad analytics interface (not served): only handed to the analytics job.
package zf;

public interface a_2 {
}
