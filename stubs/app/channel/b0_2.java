package app.channel;

/** Stand-in for a Play services internal interface that ChannelConsumers implements: maps an int. */
public interface b0_2 {
    int zza(int i);
}
