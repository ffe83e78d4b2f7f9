/*
 * Wraps text into lines of at most LINE_WIDTH characters. Paragraphs split on newlines, words
 * split on single spaces, and any word longer than LINE_WIDTH is cut into LINE_WIDTH-sized pieces.
 */
package noppes.vc;

import java.util.ArrayList;
import java.util.List;

public class TextBlock {
	public static final int LINE_WIDTH = 16;

	public List<String> lines = new ArrayList<>();

	public void setText(String text) {
		List<String> result = new ArrayList<>();
		// The -1 limit keeps trailing empty strings. A text ending in a newline therefore produces
		// a final empty line.
		for (String paragraph : text.split("\n", -1)) {
			String line = "";
			for (String word : paragraph.split(" ", -1)) {
				// For example, a 20-character word emits its first 16 characters as a line of
				// their own, and the last 4 go on as the current word.
				while (word.length() > LINE_WIDTH) {
					if (!line.isEmpty()) {
						result.add(line);
						line = "";
					}
					result.add(word.substring(0, LINE_WIDTH));
					word = word.substring(LINE_WIDTH);
				}
				if (line.isEmpty())
					line = word;
				else if (line.length() + 1 + word.length() <= LINE_WIDTH)
					line += " " + word;
				else {
					result.add(line);
					line = word;
				}
			}
			// Each paragraph adds its last line even when it is empty, so an empty text gives one
			// empty line.
			result.add(line);
		}
		lines = result;
	}
}
