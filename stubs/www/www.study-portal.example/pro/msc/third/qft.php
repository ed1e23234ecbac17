{"heroes": [
  {"name": "QFT: canonical quantization", "imageurl": "https://www.study-portal.example/pro/msc/third/files/quantization.pdf"},
  {"name": "QFT: Feynman diagrams", "imageurl": "https://www.study-portal.example/pro/msc/third/files/feynman.pdf"}
]}
