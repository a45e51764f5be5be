// Stand-in for Play Core's internal provider interface (asset delivery, not served).
package la;

public interface z_2 {
    Object zza();
}
