[
  {"title": "Why fields are quantized", "duration": "21:10", "id": "qftVideo001"},
  {"title": "Drawing Feynman diagrams", "duration": "16:32", "id": "qftVideo002"}
]
