package top.solvevo.android;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class NavigationPolicy {
    public static final String HOME = "https://webapp.example/";

    private static final List<String> INTERNAL_HOSTS =
        Arrays.asList("webapp.example", "www.webapp.example");

    private NavigationPolicy() {
    }

    private static URI parse(String value) {
        if (value == null || value.trim().isEmpty()
            || value.contains("\\")) {
            return null;
        }
        try {
            URI uri = new URI(value);
            return uri.getRawUserInfo() == null ? uri : null;
        } catch (URISyntaxException error) {
            return null;
        }
    }

    public static boolean isInternal(String url) {
        URI uri = parse(url);
        return uri != null
            && "https".equalsIgnoreCase(uri.getScheme())
            && uri.getHost() != null
            && INTERNAL_HOSTS.contains(
                uri.getHost().toLowerCase(Locale.ROOT))
            && (uri.getPort() == -1 || uri.getPort() == 443);
    }

    public static boolean isExternalWeb(String url) {
        URI uri = parse(url);
        return uri != null && uri.getHost() != null
            && ("https".equalsIgnoreCase(uri.getScheme())
            || "http".equalsIgnoreCase(uri.getScheme()))
            && !isInternal(url);
    }

    public static boolean isContactLink(String url) {
        URI uri = parse(url);
        return uri != null
            && ("mailto".equalsIgnoreCase(uri.getScheme())
            || "tel".equalsIgnoreCase(uri.getScheme()))
            && uri.getRawSchemeSpecificPart() != null
            && !uri.getRawSchemeSpecificPart().trim().isEmpty();
    }

    public static String incomingUrl(String value) {
        if (isInternal(value)) return value;
        URI uri = parse(value);
        if (uri == null || !"solvevo".equalsIgnoreCase(uri.getScheme())
            || !"app".equalsIgnoreCase(uri.getHost())
            || uri.getPort() != -1) {
            return HOME;
        }
        String path = uri.getRawPath();
        if (path == null || path.isEmpty()) path = "/";
        // Drops HOME's trailing slash so the join has one slash; an empty path yields HOME itself.
        String candidate = HOME.substring(0, HOME.length() - 1) + path;
        if (uri.getRawQuery() != null) {
            candidate += "?" + uri.getRawQuery();
        }
        if (uri.getRawFragment() != null) {
            candidate += "#" + uri.getRawFragment();
        }
        return isInternal(candidate) ? candidate : HOME;
    }

    public static String shareUrl(String value) {
        if (!isInternal(value)) return HOME;
        // Cannot be null here, since isInternal already parsed the same string.
        URI uri = parse(value);
        String path = uri.getPath();
        if (path == null || path.isEmpty()) return HOME;
        // Matching runs on the decoded, lowercased path, so forms like /ADMIN are still caught;
        // the result never keeps query or fragment.
        String normalized = path.toLowerCase(Locale.ROOT);
        if (normalized.contains("login")
            || normalized.startsWith("/admin")
            || normalized.startsWith("/messages")
            || normalized.contains("/chat/")
            || normalized.startsWith("/bead/")
            || normalized.contains("reset")) {
            return HOME;
        }
        return HOME.substring(0, HOME.length() - 1) + uri.getRawPath();
    }
}
