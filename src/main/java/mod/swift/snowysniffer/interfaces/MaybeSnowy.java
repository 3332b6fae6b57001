package mod.swift.snowysniffer.interfaces;

public interface MaybeSnowy {
    boolean isSnowy();

    void setSnowy(boolean snowy);
}
